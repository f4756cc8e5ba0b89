package com.dormevel.app.utility;

/**
 * Receives the result of an authentication attempt.
 *
 */
public interface AuthenticationHandler {

    /**
     * This function provides the result of the authentication.
     *
     * @param isSuccess
     */
    void onAuthenticationResult(Boolean isSuccess);
}
