/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * the fragment base. Its view comes from inflaterView(); the @BindView fields are bound,
 * then initData() and initWidget(View) run.
 */
package org.kymjs.aframe.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.kymjs.aframe.ui.AnnotateUtil;
import org.kymjs.aframe.ui.activity.KJActivity;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container,
            Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflaterView(inflater, container, savedInstanceState);
        AnnotateUtil.initBindView(this, view, this);
        initData();
        initWidget(view);
        return view;
    }

    protected void initData() {
    }

    protected void initWidget(View parentView) {
    }

    protected void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void showActivity(Activity aty, Class<?> cls) {
        showActivity(aty, cls, null);
    }

    public void showActivity(Activity aty, Class<?> cls, Bundle extras) {
        KJActivity.start(aty, cls, extras);
    }
}
