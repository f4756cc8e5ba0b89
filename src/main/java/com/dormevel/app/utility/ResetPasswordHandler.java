/*
 * Receives the Boolean result of a password reset request.
 */
package com.dormevel.app.utility;

public interface ResetPasswordHandler {
    void onResetPasswordResult(Boolean result);
}
