/*
 * Pairs a benefit offer with its saved flag, keyed by a default per-instance id.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.common.core.utils.getUniqueId
import com.dormevel.app.data.benefits.model.Offer

data class GlobalSearchBenefitResult(
    val keyId: String = getUniqueId(),
    val offer: Offer,
    val isSaved: Boolean
)
