package com.meltatec.client.android.sdk.di

/**
 * The shared injector, for callers that ask for it as a function.
 */
fun getSdkInjector(): SdkInjector = sdkInjector
