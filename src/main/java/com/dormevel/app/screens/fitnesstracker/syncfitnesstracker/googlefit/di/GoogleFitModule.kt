/*
 * Provides one app-wide GoogleSignInClient through Hilt, set up for default sign-in plus read
 * access to Fitness activity data. Any class that injects GoogleSignInClient gets this same
 * instance.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit.di

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GoogleFitModule {

    @Provides
    @Singleton
    fun provideGoogleSignInClient(
        @ApplicationContext context: Context
    ): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
            .build()
        // The application context is used, so this long-lived client holds no reference to an
        // activity.
        return GoogleSignIn.getClient(context, options)
    }
}
