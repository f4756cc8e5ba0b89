/*
 * Builds the two rewards phone-verification requests and passes them to NetworkCallManager. One
 * request asks for a code to be sent to a number, and the other submits a number together with a
 * code. Both carry the federated id of the current user, and results come back only through the
 * caller's listeners.
 */
package com.dormevel.app.utility

import com.dormevel.app.manager.UserManager
import com.dormevel.app.model.rewards.RequestSendVerificationCodeBody
import com.dormevel.app.model.rewards.RequestVerifyCodeRewardsBody
import com.dormevel.app.model.rewards.RewardsSendVerificationCodeResponse
import com.dormevel.app.model.rewards.RewardsVerificationCodeResponse
import com.dormevel.app.network.NetworkCallManager
import com.android.volley.Response

object PhoneVerification {

    private val TAG: String = PhoneVerification::class.java.simpleName

    @JvmStatic
    fun requestPhoneVerificationCode(
        phoneNumber: String,
        successListener: Response.Listener<RewardsSendVerificationCodeResponse>,
        errorListener: Response.ErrorListener?
    ) {

        val body = RequestSendVerificationCodeBody()

        Logger.d(TAG, "phone number ::: $phoneNumber")
        Logger.d(TAG, "Fed id :: ${UserManager.getInstance().currentUser.federatedId}")

        body.phoneNumber = phoneNumber
        // The id is read straight from UserManager's current user, so a user must already be set
        // before either method is called.
        body.fedId = UserManager.getInstance().currentUser.federatedId

        NetworkCallManager.sendRewardsVerificationCode(body, successListener, errorListener)

    }

    @JvmStatic
    fun verifyCode(phoneNumber: String, code: String, successListener: Response.Listener<RewardsVerificationCodeResponse>, errorListener: Response.ErrorListener?) {
        val body = RequestVerifyCodeRewardsBody()

        body.phoneNumber = phoneNumber
        body.code = code
        body.fedId = UserManager.getInstance().currentUser.federatedId
        NetworkCallManager.verifyCodeRewards(body, successListener, errorListener)
    }

}
