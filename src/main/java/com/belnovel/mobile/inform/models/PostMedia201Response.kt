/*
 * Serializable model of a 201 response body holding one optional id, null when absent.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostMedia201Response (
    @SerializedName("id")
    val id: String? = null,

): Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
    
}
