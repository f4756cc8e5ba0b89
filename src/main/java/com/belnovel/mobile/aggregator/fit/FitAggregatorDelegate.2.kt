package com.belnovel.mobile.aggregator.fit

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

/**
 * Mapping of DataType.name to DataType to easily convert from the strings stored in SharedPreferences
 */
val dataTypeLookup = mapOf(
    DataType.TYPE_STEP_COUNT_DELTA.name to DataType.TYPE_STEP_COUNT_DELTA,
    DataType.TYPE_DISTANCE_DELTA.name to DataType.TYPE_DISTANCE_DELTA,
    DataType.TYPE_HEART_RATE_BPM.name to DataType.TYPE_HEART_RATE_BPM,
    DataType.TYPE_MOVE_MINUTES.name to DataType.TYPE_MOVE_MINUTES,
    DataType.TYPE_WEIGHT.name to DataType.TYPE_WEIGHT,
    DataType.TYPE_CALORIES_EXPENDED.name to DataType.TYPE_CALORIES_EXPENDED,
    DataType.TYPE_NUTRITION.name to DataType.TYPE_NUTRITION,
)

/**
 * The Google Fit DataTypes that collect instantaneous data.  As opposed to summary data
 */
val instantDataTypes = setOf(
    DataType.TYPE_WEIGHT,
    DataType.TYPE_NUTRITION
)

/**
 * The Google Fit DataTypes that collect only summary data, not instantaneous
 */
val aggregateDataTypes = setOf(
    DataType.TYPE_MOVE_MINUTES,
    DataType.TYPE_HEART_RATE_BPM,
    DataType.TYPE_DISTANCE_DELTA,
    DataType.TYPE_STEP_COUNT_DELTA,
    DataType.TYPE_CALORIES_EXPENDED,
)

/**
 * Adds every type in the set to one FitnessOptions; an empty set builds options with no data
 * types.
 */
internal fun Set<DataType>.toFitnessOptions(): FitnessOptions {
    val builder = FitnessOptions.builder()

    forEach {
        builder.addDataType(it)
    }

    return builder.build()
}

/**
 * The account is scoped to exactly this set of types. The application context is passed rather
 * than the caller's context.
 */
internal fun Set<DataType>.toGoogleAccount(context: Context): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(context.applicationContext, this.toFitnessOptions())
