/*
 * Holds the log tag and a check for whether an offer's id is among the saved items.
 */
@file:JvmName("SaveOrUnsaveBenefitsManagerKt")

package com.dormevel.app.screens.benefits.saveorunsave

import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem

const val LOG_TAG = "BenefitSaveManager"

fun isBenefitSaved(
    savedItems: List<SavedForLaterItem>,
    offerUi: OfferUi
): Boolean {
    if (savedItems.isEmpty()) return false
    // Returns true on the first item whose itemId equals the offer's dbrOfferId. For example, ids
    // [a, b] and an offer id of b give true.
    savedItems.forEach { savedItem ->
        if (savedItem.itemId == offerUi.offer?.dbrOfferId) {
            return true
        }
    }
    return false
}
