/*
 * Passes the email and password that the page hands to the bridge on to the model, which then
 * either logs in or forces a logout.
 */
package com.dormevel.app.screens.passwordlesslogin

import android.webkit.JavascriptInterface

class PasswordLessJsInterface(private val model: PasswordLessLoginViewModel) {

    @JavascriptInterface
    fun onDataReceived(email: String, password: String) {

        // Login runs only if both values differ from the text "undefined".
        if (email != "undefined" && password != "undefined") {
            model.performLogin(email, password)
        } else {
            // Page data is not available: log and force a logout
            model.forceLogoutLogs(email, password)
            
            model.forceLogout()
        }
    }
}
