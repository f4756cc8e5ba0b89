package com.dormevel.app.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of the auth token call: errorCode 0 with the token on success, else the code and message.
 */
class AuthTokenResponse : Serializable {
    @Expose
    @SerializedName("token")
    var token: String? = null
    @Expose
    @SerializedName("errorCode")
    var errorCode: Int? = null
    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String? = null
}
