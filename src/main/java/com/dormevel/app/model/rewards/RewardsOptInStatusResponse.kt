/*
 * Gson response of the user's rewards opt-in flags, each false unless the JSON sets it. terms is
 * publicly writable.
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RewardsOptInStatusResponse: Serializable {

    @SerializedName("newsletter")
    var newsletter: Boolean = false
    /**
     * Private setter: outside code can only read newsletter, and Gson still writes it by
     * reflection.
     */
    private set

    @SerializedName("terms")
    var terms: Boolean = false

    @SerializedName("phoneVerified")
    var phoneVerified: Boolean = false
    private set
}
