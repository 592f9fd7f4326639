/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * sets the @BindView fields of an activity or fragment.
 */
package org.kymjs.aframe.ui;

import android.view.View;

import java.lang.reflect.Field;

public class AnnotateUtil {

    /** Sets each @BindView field of owner, its superclasses' too, to the view under root with that id. */
    public static void initBindView(Object owner, View root, View.OnClickListener listener) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                View view = root.findViewById(bind.id());
                try {
                    field.setAccessible(true);
                    field.set(owner, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(field.toString(), e);
                }
                if (bind.click() && view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
    }
}
