package com.dormevel.app.utility;

/**
 * Callback handler to receive and respond to notification a user has responded to a permission prompt
 */
public interface PermissionPromptCallback {

    /**
     * Responds to the callback notification for an action selected from a permission prompt
     * @param responseValue True if the user granted the permission, false if it was denied
     */
    void onSelection(boolean responseValue);
}
