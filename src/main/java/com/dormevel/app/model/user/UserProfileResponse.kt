/*
 * Gson target for a profile reply: a status string plus the profile nested under the "user" key.
 */
package com.dormevel.app.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileResponse : Serializable {
    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("user")
    var userProfile: UserProfile? = null
}
