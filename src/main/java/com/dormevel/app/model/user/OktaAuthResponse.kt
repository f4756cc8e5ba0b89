/*
 * Gson-parsed authentication reply carrying an error code, a session token and a status; each
 * stays null when its JSON key is absent.
 */
package com.dormevel.app.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OktaAuthResponse : Serializable {
    @Expose
    @SerializedName("errorCode")
    var errorCode: String? = null
    @Expose
    @SerializedName("sessionToken")
    var sessionToken: String? = null
    @Expose
    @SerializedName("status")
    var status: String? = null
}
