/*
 * Holds the log tag shared by the web session use case.
 */
@file:JvmName("WebSessionUseCaseKt")

package com.dormevel.app.screens.webview

internal const val TAG = "WebSessionUseCase"
