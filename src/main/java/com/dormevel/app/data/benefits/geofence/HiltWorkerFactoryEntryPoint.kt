/*
 * Hilt entry point that lets code outside constructor injection get the singleton-scoped
 * HiltWorkerFactory.
 */
package com.dormevel.app.data.benefits.geofence

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltWorkerFactoryEntryPoint {
    fun workerFactory(): HiltWorkerFactory
}
