/*
 * Errors from PropertyStore: a redefinition whose type or flags differ from the stored property,
 * or an increment on a missing, non-numeric or multiple-value property.
 */
package com.calbeno.xm.sdk.rulesEngine.properties

sealed class PropertyException(message: String) : Exception(message) {
    data class ConfigurationMismatch(
        val key: String,
        val expectedMultiple: Boolean,
        val expectedTransmit: Boolean
    ) : PropertyException(
        "Configuration mismatch for key '$key': expected multiple=$expectedMultiple, transmit=$expectedTransmit"
    )

    data class InvalidIncrementTarget(
        val key: String,
        val reason: String
    ) : PropertyException(
        "Cannot increment property '$key': $reason"
    )
}
