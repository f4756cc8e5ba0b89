/*
 * Supplies one shared Realm configuration to the Hilt singleton graph, covering every schema in
 * ALL_SCHEMAS and stored under a fixed file name.
 */
package com.dormevel.app.common.core.realm.di

import com.dormevel.app.common.core.realm.ALL_SCHEMAS
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.RealmConfiguration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RealmModule {

    @Provides
    @Singleton
    fun provideRealmConfiguration(): RealmConfiguration {
        return RealmConfiguration.Builder(ALL_SCHEMAS)
            .name("aarpnow.realm")
            .deleteRealmIfMigrationNeeded()
            .build()
    }
}
