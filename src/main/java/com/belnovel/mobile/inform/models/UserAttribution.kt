package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data object that contains user attribution
 * @property [organizationId] String that states the organization identifier
 * @property [userId] String that states the unique identifier for the user
 * @property [uid] String that states the user attribution uid
 */
data class UserAttribution (
    @SerializedName("organization_id")
    val organizationId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("uid")
    val uid: String,
) : Serializable {
    /**
     * Changing this number stops Java serialization from reading instances written with the
     * current one.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

}
