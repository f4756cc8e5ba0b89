/*
 * Maps the reply to a verification-code check and reduces it to a single yes or no through
 * isVerified().
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang3.StringUtils

class RewardsVerificationCodeResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null

    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String? = null

    /**
     * Requires status 0, verificationStatus exactly "approved" and no errorMessage; the match is
     * case-sensitive, so "Approved" or null fails.
     */
    fun isVerified(): Boolean {
        return status == 0 && "approved".equals(verificationStatus) && StringUtils.isEmpty(errorMessage)
    }
}
