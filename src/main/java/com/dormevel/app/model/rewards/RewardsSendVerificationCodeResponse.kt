/*
 * Maps the reply to a send-verification-code request, so callers can test success() instead of
 * checking status and errorMessage separately.
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang3.StringUtils

class RewardsSendVerificationCodeResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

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
     * True only when status is 0 and errorMessage is null or empty, so status 0 with any non-empty
     * errorMessage still returns false.
     */
    fun success(): Boolean {
        return status == 0 && StringUtils.isEmpty(errorMessage)
    }
}
