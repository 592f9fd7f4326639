/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * the text field of the layouts.
 */
package org.kymjs.aframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
