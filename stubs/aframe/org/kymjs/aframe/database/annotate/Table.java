/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * names the table an entity class is stored in.
 */
package org.kymjs.aframe.database.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
