package com.meltatec.client.android.sdk.di

import androidx.annotation.VisibleForTesting

@VisibleForTesting
var sdkInjectorInstance: SdkInjector? = null

/**
 * Creates the injector on first access and reuses it afterwards. Assigning sdkInjectorInstance
 * replaces the instance that is returned.
 */
val sdkInjector: SdkInjector
    get() = sdkInjectorInstance ?: SdkInjector().also { sdkInjectorInstance = it }
