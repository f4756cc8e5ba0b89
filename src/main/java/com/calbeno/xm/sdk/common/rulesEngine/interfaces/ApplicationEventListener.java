/*
 * A callback pair that tells a listener when the application starts and when it stops.
 */
package com.calbeno.xm.sdk.common.rulesEngine.interfaces;

public interface ApplicationEventListener {

    void onApplicationStarted();
    void onApplicationStopped();

}
