/*
 * Builds the account screen's action cards. createResponseDataUi turns each NextBestAction into a
 * NextBestActionUi, with an empty string for each null field. addGoogleFitMigrationCardIfSynced
 * can then put a fixed card in front of that list.
 */
@file:JvmName("MyAccountUiStateKt")

package com.dormevel.app.screens.myaccount

import com.dormevel.app.data.myaarp.model.NextBestAction

// Puts the Google Fit to Health Connect migration card first when Google Fit is still synced.
fun List<NextBestActionUi>.addGoogleFitMigrationCardIfSynced(isGoogleFitSynced: Boolean): List<NextBestActionUi> {
    return if (isGoogleFitSynced) {
        // Returns a new list with the fixed card at index 0, leaving the receiver as it was.
        listOf(
            NextBestActionUi(
                ctaUrl = "examplenow://fitnesstracker",
                subTitle = "Continue to earn Acme Rewards points for fitness activities",
                title = "Switch Fitness Tracker Sync from Google Fit to Health Connect"
            )
        ) + this
    } else {
        this
    }
}

fun createResponseDataUi(responseData: NextBestAction): NextBestActionUi {
    return NextBestActionUi(
        ctaUrl = responseData.ctaUrl ?: "",
        image = responseData.image ?: "",
        subTitle = responseData.subTitle ?: "",
        title = responseData.title ?: "",
        id = responseData.id ?: "",
        category = responseData.category ?: "",
        modelId = responseData.modelId ?: "",
        txId = responseData.txId ?: "",
        imageAlt = responseData.imageAlt ?: ""
    )
}
