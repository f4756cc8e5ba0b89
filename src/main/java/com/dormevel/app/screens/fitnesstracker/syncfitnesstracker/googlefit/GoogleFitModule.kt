/*
 * Supplies one app-wide Google sign-in client for fitness access, which Hilt builds from the
 * application context. The client asks for the default sign-in data and for read access to
 * activity data.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit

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
        // Request the ACTIVITY_READ scope.
        val fitnessOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
            .build()
        // The application context is used so that the singleton client does not hold on to an
        // activity.
        return GoogleSignIn.getClient(context, fitnessOptions)
    }

}
