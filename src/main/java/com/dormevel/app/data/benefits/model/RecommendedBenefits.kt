/*
 * Pairs a model identifier with a list of recommended benefit details. Both are nullable, but the
 * list defaults to empty rather than null.
 */
package com.dormevel.app.data.benefits.model

data class RecommendedBenefits(
    val modelUuid: String? = null,
    val responseData: List<RecommendedBenefitsDetails>? = emptyList()
) {
    override fun toString(): String {
        return "RecommendedBenefits(modelUuid=$modelUuid, responseData=$responseData)"
    }
}
