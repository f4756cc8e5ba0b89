/*
 * Hilt bindings, kept for the app's lifetime, that build one preference store and the two
 * repositories around it. The secured repository gets the SharedPreferences returned by the first
 * provider. Its values are therefore encrypted only when the encrypted store could be created. The
 * other repository is built from the application context alone.
 */
package com.dormevel.app.data.preferences.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPreferencesRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.preferences.encrypted.SecurePreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object SecureDataModule {

    /**
     * Keys are encrypted with AES-256 SIV and values with AES-256 GCM. Both use a master key that
     * is taken from the Android keystore, or created there on first use.
     */
    @Provides
    @Singleton
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        try {
            return EncryptedSharedPreferences.create(
                SECURED_PREFERENCES_NAME,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // The plain fallback below opens the file under the same name,
            // SECURED_PREFERENCES_NAME.
            e.printStackTrace()
        }
        // Falls back to plain shared preferences when the encrypted ones can't be created.
        return context.getSharedPreferences(SECURED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideSecuredPreferencesRepository(preferences: SharedPreferences): ISecuredPreferencesRepository {
        return SecurePreferencesRepository(preferences)
    }

    @Provides
    @Singleton
    fun provideSharedPreferencesRepository(@ApplicationContext context: Context): ISharedPreferencesRepository {
        return SharedPreferencesRepository(context)
    }
}
