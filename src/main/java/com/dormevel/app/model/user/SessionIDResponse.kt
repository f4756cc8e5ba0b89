/*
 * Gson target for a session reply holding the user id, login, session id, status and timestamps.
 */
package com.dormevel.app.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SessionIDResponse : Serializable {
    @Expose
    @SerializedName("userId")
    var userId: String? = null
    @Expose
    @SerializedName("login")
    var login: String? = null
    /**
     * Timestamps stay raw strings; nothing here parses or compares them, so callers must handle
     * their format and null.
     */
    @Expose
    @SerializedName("expiresAt")
    var expiresAt: String? = null
    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null
}
