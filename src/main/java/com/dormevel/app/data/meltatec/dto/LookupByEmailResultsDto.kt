/*
 * Holds a response decoded from JSON: a next-step value, a message, addressFound and dobFound
 * flags, and a list of person records, all nullable.
 */
package com.dormevel.app.data.meltatec.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, while kotlinx.serialization ignores them and uses the Kotlin
 * property names.
 */
@Serializable
data class LookupByEmailResultsDto(

    var nextStep:String? = null,
    @SerializedName("message")
    var errorMessage:String? = null,
    @SerializedName("addressFound")
    var isAddressFound:Boolean? = null,
    @SerializedName("dobFound")
    var isDOBFound:Boolean? = null,
    @SerializedName("personRecords")
    val personRecords:List<MemberDto>? = arrayListOf()

)
