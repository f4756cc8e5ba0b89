package com.dormevel.app.common.core.onetrust.di

import com.dormevel.app.common.core.onetrust.OneTrustManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point for accessing OneTrustManager outside Hilt-managed components.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OneTrustManagerEntryPoint {
    fun getOneTrustManager(): OneTrustManager
}
