/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * an activity base that shows one fragment at a time in a container.
 */
package org.kymjs.aframe.ui.activity;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public abstract class KJFragmentActivity extends KJActivity {

    public abstract void changeFragment(BaseFragment targetFragment);

    /** Replaces the fragment shown in the container with targetFragment. */
    public void changeFragment(int containerId, BaseFragment targetFragment) {
        getFragmentManager().beginTransaction().replace(containerId, targetFragment).commit();
    }
}
