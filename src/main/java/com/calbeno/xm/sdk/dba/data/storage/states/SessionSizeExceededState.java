/*
 * State for a session that has grown past its usage limit. report joins the fixed reason with the
 * controller's usage description and passes the text to onStorageExhausted.
 */
package com.calbeno.xm.sdk.dba.data.storage.states;

import com.calbeno.xm.sdk.dba.data.storage.StorageController;

public class SessionSizeExceededState extends BaseStorageState {

    private final String reason;

    @Override
    public String getReason() {
        return reason;
    }

    public SessionSizeExceededState() {
        reason = "Total session size too large.";
    }

    @Override
    public void report(StorageController controller) {
        String message = getReason() + " " + controller.getUsageDescription();
        controller.onStorageExhausted(message);
    }

    @Override
    public boolean checkAvailability(StorageController controller, boolean isManual) {
        // Answers true without re-checking and without setting a new state, so the controller
        // stays here.
        return true;
    }

}
