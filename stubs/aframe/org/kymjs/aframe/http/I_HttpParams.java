/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * the parameters of a request.
 */
package org.kymjs.aframe.http;

public interface I_HttpParams {
    /** The parameters as an application/x-www-form-urlencoded string. */
    String toString();
}
