/*
 * Top-level accessors return the services of the loaded CpsiProviderModule. Each returns the same
 * instance until load runs again, and each throws if load has never run.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.di

import com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiVerificationService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.CpsiProviderService

internal fun provideCpsiProviderService(): CpsiProviderService = CpsiProviderModule.module.cpsiProviderService

internal fun provideCpsiVerificationService(): CpsiVerificationService = CpsiProviderModule.module.cpsiVerificationService
