/*
 * Reads the sync-tracker reply, where @SerializedName maps JSON keys to differently named
 * properties, for example "token" fills belnovelUserToken.
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SyncTrackerResponse : Serializable {

    @Expose
    @SerializedName("hasSyncedProfile")
    var hasSyncedAccount: Boolean = false

    @Expose
    @SerializedName("token")
    var belnovelUserToken: String? = null

    /**
     * The userDeviceList object is read as string pairs and stays null when absent.
     */
    @Expose
    @SerializedName("userDeviceList")
    var device: Map<String, String>? = null

}
