/*
 * Builds a Google sign-in intent that requests the fitness activity-read scope. It signs the
 * client out first so the user chooses an account again. It turns the activity result into a
 * sign-in task, or into null when the user did not complete sign-in.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.tasks.Task

/**
 * A lightweight custom implementation of [ActivityResultContract] that forcefully
 * makes the user sign out each time and sign in again.
 */
class GoogleSignInContract : ActivityResultContract<Int, Task<GoogleSignInAccount>?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
            .build()
        val googleSignInClient = GoogleSignIn.getClient(context, options)
        // Signing out before handing back the intent is what forces a fresh account choice on each
        // launch.
        googleSignInClient.signOut()
        return googleSignInClient.signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?):
            Task<GoogleSignInAccount>? =
        if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            GoogleSignIn.getSignedInAccountFromIntent(intent)
        }

    companion object {
        /**
         * requestGoogleOAuthScopes passes this code to GoogleSignIn.requestPermissions.
         */
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1
    }
}
