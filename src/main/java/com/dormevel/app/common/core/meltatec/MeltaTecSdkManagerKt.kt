/*
 * Defines the log tag that every MeltaTecSdkManager log call uses.
 */
@file:JvmName("MeltaTecSdkManagerKt")

package com.dormevel.app.common.core.meltatec

const val logTag = "MeltaTec SDKManager"
