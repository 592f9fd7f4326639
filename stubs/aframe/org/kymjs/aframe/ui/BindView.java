/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * marks a field to be set to the view with the given id; click makes the view's clicks
 * call the owner's widgetClick(View).
 */
package org.kymjs.aframe.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    int id();

    boolean click() default false;
}
