/*
 * Login modes, each carrying its fixed hyphenated string form.
 */
package com.dormevel.app.screens.login

enum class LoginStatus(val text: String) {
    FULL_LOGIN("full-login"),
    ANONYMOUS("anonymous")
}
