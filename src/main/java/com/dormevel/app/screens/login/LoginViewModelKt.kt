/*
 * File-private constants: a log tag and a login-attempt limit of three.
 */
package com.dormevel.app.screens.login

private const val tag: String = "LoginViewModel"

private const val maxLoginAttempts = 3
