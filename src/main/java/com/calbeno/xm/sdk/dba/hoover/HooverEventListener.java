package com.calbeno.xm.sdk.dba.hoover;

import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;

/**
 * Hoover Listener interface that observes events processed by the Hoover API.
 */
public interface HooverEventListener {

    /**
     * New event observed by the Hoover API.
     */
    public void onNewEvent(HooverEvent event);

}
