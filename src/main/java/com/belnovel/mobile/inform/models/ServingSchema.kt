/*
 * Holds a serving size as an amount and a unit name. Both have defaults, so a ServingSchema can be
 * built with no arguments, and equals and hashCode use both fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServingSchema (
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("unit_name") val unitName: String = ""
) : Serializable {

    override fun toString(): String {
        val amount = amount
        val unitName = unitName

        return "ServingSchema(amount=$amount, unitName=$unitName)"
    }

    /**
     * Int.hashCode is the number itself. So amount 2 with a unitName hash h gives 2*31+h, which is
     * 62+h.
     */
    override fun hashCode(): Int {
        val prime = 31

        var result = amount.hashCode()

        result = prime * result + unitName.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ServingSchema) {
            return false
        }

        if (amount != other.amount) {
            return false
        }

        if (unitName != other.unitName) {
            return false
        }

        return true
    }

    /**
     * Keep serialVersionUID unchanged so that instances stored through Java serialization can
     * still be read back.
     */
    companion object {
        private const val serialVersionUID = 123L
    }

}
