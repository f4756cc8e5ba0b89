/*
 * Runs a two-stage permission flow for reading step counts and move minutes.
 * requestGoogleOAuthScopes first adds any type lacking data access to the shared
 * pendingPermissionTypes set. It then asks Google Sign-In for the fitness scopes, or, if they are
 * already held, calls requestFitPermissions. That function requests the pending types, subscribes
 * to the granted ones, and then calls onSuccess.
 */
@file:JvmName("GoogleSignInContractKt")

package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit

import android.app.Activity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager

val fitDataTypes = hashSetOf(
    DataType.TYPE_STEP_COUNT_DELTA,
    DataType.TYPE_MOVE_MINUTES
)

/**
 * This requests read access for the same two types as fitDataTypes, so keep the two in step.
 */
val fitnessOptions: FitnessOptions =
    FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
        .build()

// Data types without access yet; when empty, all of fitDataTypes are requested.
val pendingPermissionTypes = mutableSetOf<DataType>()

fun requestFitPermissions(activity: Activity, onSuccess: () -> Unit) {
    // For example, if pending is {MOVE_MINUTES}, only move minutes is requested; if pending is
    // empty, both types are requested.
    val permissionsRequested = pendingPermissionTypes.isEmpty().let {
        if (it) fitDataTypes else pendingPermissionTypes
    }
    BelnovelFitManager.requestPermissions(
        activity,
        permissionsRequested,
        object : AggregatorManager.PermissionsHandler<DataType> {
            // Only types mapped to true are subscribed: {STEP_COUNT_DELTA→true,
            // MOVE_MINUTES→false} subscribes to steps alone. onSuccess runs even when nothing was
            // granted.
            override fun onResults(results: MutableMap<DataType, Boolean>) {
                val loggedFitnessResultsSubscription: Set<DataType> =
                    results.filterValues {
                        it
                    }.keys.toSet()
                BelnovelFitManager.subscribe(loggedFitnessResultsSubscription)
                onSuccess()
            }
        })
}

fun requestGoogleOAuthScopes(activity: Activity, account: GoogleSignInAccount, onSuccess: () -> Unit) {
    // Types are only ever added to the set here, and repeats are ignored.
    BelnovelFitManager.hasDataAccess(fitDataTypes).forEach { (dataType, permissionGranted) ->
        if (!permissionGranted) {
            pendingPermissionTypes.add(dataType)
        }
    }
    if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
        // onSuccess is not called on this branch; the outcome comes back to the activity under the
        // request code.
        GoogleSignIn.requestPermissions(
            activity,
            GoogleSignInContract.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            account,
            fitnessOptions
        )
    } else {
        requestFitPermissions(activity, onSuccess)
    }
}
