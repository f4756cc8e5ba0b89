/*
 * Names three ways of logging in, each with a fixed text label.
 */
package com.dormevel.app.screens.login

enum class LoginMethod(val text: String) {
    BIOMETRICS(text = "Login Biometrics"),
    MANUAL(text = "Login Email & Password ID"),
    LOGIN_RELAUNCH("Login Relaunch");
}
