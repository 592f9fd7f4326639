/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * string checks.
 */
package org.kymjs.aframe.utils;

public class StringUtils {

    /** Whether phone is an 11-digit mobile number starting with 1. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
