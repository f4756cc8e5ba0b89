// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): an invalid card.
package com.selmezo.inappsdk.common.exceptions;

public class SDKInvalidCardException extends Exception {
    public SDKInvalidCardException(String message) {
        super(message);
    }
}
