/*
 * Holds a status and three terms texts for payments, read by Gson from the JSON keys in each
 * @SerializedName.
 */
package com.dormevel.app.model.payment

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization uses the property names, which match those keys, and java.io.Serializable
 * lets instances pass through Java serialization.
 */
@Serializable
data class TermsAndConditions(
    @SerializedName("status")
    val status: String,

    @SerializedName("renewalTerms")
    val renewalTerms: String,

    @SerializedName("billingPageTerms")
    val billingPageTerms: String,

    @SerializedName("eSignatureTerms")
    val eSignatureTerms: String,
):java.io.Serializable
