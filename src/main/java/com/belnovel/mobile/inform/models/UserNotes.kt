/*
 * Gson-mapped user notes: a message and its relationships to a meal and to medication, each paired
 * with an override field of the same type; all six properties are nullable and default to null.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserNotes(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("relationship_to_meal")
    val relationshipToMeal: RelationshipToMeal? = null,

    @SerializedName("relationship_to_medication")
    val relationshipToMedication: RelationshipToMedication? = null,

    @SerializedName("message_override")
    val messageOverride: String? = null,

    @SerializedName("relationship_to_meal_override")
    val relationshipToMealOverride: RelationshipToMeal? = null,

    @SerializedName("relationship_to_medication_override")
    val relationshipToMedicationOverride: RelationshipToMedication? = null

) : Serializable {
    companion object {
        /**
         * Changing this value breaks deserializing instances that were serialized with the old
         * value.
         */
        private const val serialVersionUID = 123L
    }
}
