package com.dormevel.app.model.events;

/**
 * Result of an event check-in action, indicating success or the kind of failure.
 */
public enum CheckInResult {

    SUCCESS,

    LocationPermissionDenied,
    TooFar,

    ServerError;

    public String getString() {
        switch (this) {
            case SUCCESS: return "Success";
            case LocationPermissionDenied: return "LocationPermissionDenied";
            case TooFar: return "TooFar";
            // Any constant added later also falls here and reads as "ServerError" until it gets
            // its own case.
            default: return "ServerError";
        }
    }

}
