/*
 * Lets code that Hilt does not inject get the IOneTrustSessionRepository from the singleton
 * component, the same instance that is injected elsewhere.
 */
package com.dormevel.app.common.core.onetrust.di

import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point for accessing IOneTrustSessionRepository outside Hilt-managed components.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OneTrustSessionRepositoryEntryPoint {
    fun getOneTrustSessionRepository(): IOneTrustSessionRepository
}
