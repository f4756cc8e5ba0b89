/*
 * Receives page events, either as a bare page name or with full details.
 */
package com.calbeno.xm.sdk.dba.recorder;

public interface PageEventSink {
    void recordPageName(String pageName);
    
    void recordPageEvent(String pageName, String className, int orientation, long timestamp);
}
