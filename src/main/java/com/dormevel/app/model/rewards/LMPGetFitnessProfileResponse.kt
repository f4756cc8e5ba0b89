/*
 * Gson response with a user's fitness profile: numeric and federated ids, a sync flag, three token
 * strings and a string-to-string map.
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

class LMPGetFitnessProfileResponse : Serializable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("federatedId")
    var federatedId: String? = null

    /**
     * Stays false when the JSON leaves the key out.
     */
    @SerializedName("hasSyncedProfile")
    var hasSyncedProfile: Boolean = false

    /**
     * Property names differ from the JSON keys: "mobileId" fills belnovelUserId and "token" fills
     * belnovelUserToken.
     */
    @SerializedName("mobileId")
    var belnovelUserId: String? = null

    @SerializedName("token")
    var belnovelUserToken: String? = null

    @SerializedName("mobileToken")
    var mobileToken: String? = null

    @SerializedName("belnovelId")
    var belnovelId: String? = null

    /**
     * Null when the key is absent.
     */
    @SerializedName("userDeviceList")
    var userDeviceList: HashMap<String, String>? = null
}
