/*
 * Defines the shared log tag for the post-login use case code.
 */
package com.dormevel.app.screens.login

const val TAG = "PostLoginUseCase"
