package com.welrorel.protection.android;

/**
 * Decides about a throwable of the type it was added for with Protection.addErrorHandler.
 */
public interface ErrorHandler {
    /**
     * @return true if the throwable is handled, so the token call reports it as a failure instead
     * of throwing it
     */
    boolean Protection(Throwable throwable);
}
