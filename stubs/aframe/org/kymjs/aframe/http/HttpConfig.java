/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * the settings of a KJHttp.
 */
package org.kymjs.aframe.http;

public class HttpConfig {
    private int connectTimeOut = 10000;
    private int readTimeout = 60000;
    private int downThreadCount = 1;

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** How many downloads run at once. */
    public int getDownThreadCount() {
        return downThreadCount;
    }

    public void setDownThreadCount(int downThreadCount) {
        this.downThreadCount = downThreadCount;
    }
}
