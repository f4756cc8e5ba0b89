/*
 * Hilt entry point into the singleton component that gives code outside constructor injection the
 * AppsFlyerEventManager binding.
 */
package com.dormevel.app.common.core.brightcove.di

import com.dormevel.app.appsflyer.AppsFlyerEventManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BrightCoveEntryPoint {
    fun getAppsFlyerEventManager(): AppsFlyerEventManager
}
