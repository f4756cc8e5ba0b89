package com.dormevel.app.data.meltatec.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberDto(
    var status: String? = null,
    val pid: String? = null,
    val memberNumber: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val lastInitial: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    @SerializedName("dobFound")
    @SerialName("dobFound")
    val isDOBFound: Boolean? = null,
    val zip: String? = null,
)
