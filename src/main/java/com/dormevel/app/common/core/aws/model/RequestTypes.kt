/*
 * Gson-mapped entry that pairs a request type with its endpoint and API key.
 */
package com.dormevel.app.common.core.aws.model

import com.google.gson.annotations.SerializedName

data class RequestTypes(
    @SerializedName("type")
    var type: String,
    @SerializedName("endpoint")
    var endpoint: String,
    @SerializedName("apikey")
    var apikey: String
)
