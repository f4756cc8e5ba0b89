/*
 * Registers a Hilt singleton binding, so every injection of ICacheManager across the app receives
 * the same InMemoryCacheManager instance and shares its cached entries.
 */
package com.dormevel.app.common.core.cache.di

import com.dormevel.app.common.core.cache.ICacheManager
import com.dormevel.app.common.core.cache.InMemoryCacheManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {
    @Provides
    @Singleton
    fun provideCacheManager(): ICacheManager = InMemoryCacheManager()
}
