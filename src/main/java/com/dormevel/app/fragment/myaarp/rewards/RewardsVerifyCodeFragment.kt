/*
 * Shows a screen where the user types the six-digit code sent to a phone number, then checks that
 * code or asks for a new one. `onCreateView` reads the phone number from the arguments and
 * inflates a themed layout. `onViewCreated` then calls `initView`, which attaches the code watcher
 * and the resend and change-number click handlers. Once six characters are entered, the watcher
 * calls `sendVerificationCode`, and the resend button calls `reSendVerificationCode`. Both show a
 * progress dialog and pass the formatted number and a pair of listeners to `PhoneVerification`.
 * Each listener moves to the UI thread, dismisses the dialog and reports any failure in the bottom
 * label.
 */
package com.dormevel.app.fragment.myaarp.rewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dormevel.app.R
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.model.rewards.RewardsSendVerificationCodeResponse
import com.dormevel.app.model.rewards.RewardsVerificationCodeResponse
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.DialogUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.NetworkUtility
import com.dormevel.app.utility.PhoneVerification
import com.dormevel.app.utility.RewardsUtility
import com.dormevel.app.utility.SharedPreferencesUtility
import com.dormevel.app.utility.StringsUtility
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import customview.BaseTextView
import customview.input.code.VerificationCodeEditText
import org.apache.commons.lang3.StringUtils

class RewardsVerifyCodeFragment : Fragment() {
    /**
     * Stays null if the fragment has no arguments or the key is absent. Both request methods
     * dereference it with `!!`, so they need it set before any request is made.
     */
    private var phoneNumber: String? = null

    // Submits the code as soon as all digits have been entered.
    private val codeInputWatcher: TextWatcher = object : TextWatcher {
        // Every edit, including a deletion, hides the last error so an old message does not stay
        // up while the user retypes.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            hideCodeValidationMsg()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(value: Editable) {
            // Fires only when the length equals exactly `CODE_LENGTH`. For example, typing the
            // sixth digit sends one request; deleting back to five and typing again sends another.
            if (value.toString().length == CODE_LENGTH) {
                // When offline, the activity's connectivity check runs instead of the request. The
                // full code stays in the field, so another edit is needed to try again.
                if (!NetworkUtility.isNetworkAvailable(context)) {
                    (activity as RewardsGatewayActivity).checkInternetConnection()
                } else {
                    sendVerificationCode(value.toString())
                }
            }
        }
    }

    private fun initView() {
        // The "sent" wording is replaced with "re-sent" after a successful resend.
        requireView().findViewById<BaseTextView>(R.id.descriptionLabelTop).text = getString(
            R.string.verify_code_description_first_txt, "sent",
            phoneNumber
        )
        val codeInputView = requireView().findViewById<VerificationCodeEditText>(R.id.codeInputView)
        // The watcher is attached each time `initView` runs, which is once per `onViewCreated`.
        codeInputView.addTextChangedListener(codeInputWatcher)
        requireView().findViewById<BaseTextView>(R.id.resendButton).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VERIFICATION-RESEND")
            if (!NetworkUtility.isNetworkAvailable(context)) {
                (activity as RewardsGatewayActivity).checkInternetConnection()
            } else {
                reSendVerificationCode()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.changePhoneLayout).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VERIFICATION-CHANGE_NUMBER")
            // Popping the back stack removes this screen and returns to whichever entry lies below
            // it.
            if (fragmentManager != null) {
                requireFragmentManager().popBackStack()
            }
        }
    }

    private fun reSendVerificationCode() {
        DialogUtility.showProgressDialog(context, true)
        val formattedPhoneNumber = StringsUtility.serviceFormattedPhoneNumber(
            phoneNumber!!
        )
        val successListener =
            Response.Listener { response: RewardsSendVerificationCodeResponse ->
                AppUtility.runOnUiThread {
                    DialogUtility.cancelProgressDialog()
                    // The response can arrive after the fragment is detached. The dialog is
                    // cancelled first so it never lingers, and the return comes before
                    // `requireView` or `getString`, which need an attached fragment.
                    if (!isAdded || view == null) return@runOnUiThread
                    Logger.d(
                        TAG,
                        "successListener response ::: " + response
                    )
                    // `success()` only updates the top wording. A failure is reported only when
                    // `status` is 1, and any other failing status shows nothing.
                    if (response.success()) {
                        requireView().findViewById<BaseTextView>(R.id.descriptionLabelTop).text =
                            getString(
                                R.string.verify_code_description_first_txt, "re-sent",
                                phoneNumber
                            )
                    } else if (response.status == 1) {
                        // The message is picked in order: `errorMessage`, then `message`, then the
                        // generic invalid-phone text. For example, if `errorMessage` is empty and
                        // `message` is "busy", "busy" is shown.
                        var errorMsg = getString(R.string.enter_valid_phone)
                        if (StringUtils.isNoneEmpty(response.errorMessage)) {
                            errorMsg = response.errorMessage.toString()
                        } else if (StringUtils.isNoneEmpty(response.message)) {
                            errorMsg = response.message.toString()
                        }
                        showErrorMsg(errorMsg)
                    }
                }
            }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            AppUtility.runOnUiThread {
                DialogUtility.cancelProgressDialog()
                if (!isAdded || view == null) return@runOnUiThread
                Logger.d(
                    TAG,
                    "onErrorResponse response ::: " + error
                )
                val errorMessage: String
                // A timeout gets its own message. Every other network error shows the generic
                // invalid-phone text.
                if (error is TimeoutError) {
                    errorMessage = getString(R.string.rewards_time_out_msg)
                    showErrorMsg(errorMessage)
                } else {
                    errorMessage = getString(R.string.enter_valid_phone)
                    showErrorMsg(errorMessage)
                }
            }
        }
        PhoneVerification.requestPhoneVerificationCode(
            formattedPhoneNumber,
            successListener, errorListener
        )
    }

    private fun sendVerificationCode(code: String) {
        DialogUtility.showProgressDialog(context, true)
        val formattedPhoneNumber = StringsUtility.serviceFormattedPhoneNumber(
            phoneNumber!!
        )
        val successListener =
            Response.Listener { response: RewardsVerificationCodeResponse ->
                AppUtility.runOnUiThread {
                    // Cancelling the dialog comes before the verified check, so the spinner closes
                    // on both outcomes.
                    Logger.d(
                        TAG,
                        "successListener response ::: " + response
                    )
                    DialogUtility.cancelProgressDialog()
                    // Once the code is confirmed, the phone is marked verified, the success is
                    // tracked, and registration is passed to the `RewardsRegistrator` instance
                    // built from the hosting activity.
                    if (response.isVerified()) {
                        RewardsUtility.phoneNumberWasVerified()
                        AdobeAnalyticsUtils.trackAction("Now: Phone Verification Submitted Success")
                        RewardsRegistrator.getInstance(
                            requireActivity()
                        ).registerUserForRewards()
                    } else if (isAdded && view != null) {
                        val errorMsg = getString(R.string.verify_code_error_txt)
                        showErrorMsg(errorMsg)
                    }
                }
            }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            AppUtility.runOnUiThread {
                DialogUtility.cancelProgressDialog()
                // Same guard as in the resend path: the dialog is dismissed first, and the method
                // returns before touching views if the fragment is detached.
                if (!isAdded || view == null) return@runOnUiThread
                // Any transport failure during verification shows the same text as a wrong code.
                val errorMsg = getString(R.string.verify_code_error_txt)
                showErrorMsg(errorMsg)
                Logger.d(
                    TAG,
                    "onErrorResponse response ::: " + error
                )
            }
        }
        PhoneVerification.verifyCode(
            formattedPhoneNumber, code,
            successListener, errorListener
        )
    }

    /**
     * Hidden with GONE rather than INVISIBLE, so the label also gives up its layout space.
     */
    private fun hideCodeValidationMsg() {
        requireView().findViewById<BaseTextView>(R.id.descriptionLabelBottom).visibility =
            View.GONE
    }

    /**
     * The bottom description label doubles as the error line. It is made visible and recoloured
     * red before the text is set.
     */
    private fun showErrorMsg(errorMsg: String) {
        requireView().findViewById<BaseTextView>(R.id.descriptionLabelBottom).visibility =
            View.VISIBLE
        requireView().findViewById<BaseTextView>(R.id.descriptionLabelBottom)
            .setTextColor(
                requireContext().getColor(R.color.bt_error_red)
            )
        requireView().findViewById<BaseTextView>(R.id.descriptionLabelBottom).text = errorMsg
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `requireArguments` is only reached after the null check, so a fragment created without
        // arguments keeps `phoneNumber` null instead of throwing here.
        if (arguments != null) {
            phoneNumber = requireArguments().getString("REWARDS_PHONE_NUMBER")
        }
        // The saved "darkenColors" flag selects the dark or light red theme. Cloning the inflater
        // with this wrapper styles only this layout and leaves the activity's theme unchanged.
        val contextThemeWrapper =
            ContextThemeWrapper(
                activity, if (SharedPreferencesUtility.getBoolean(
                        context, "darkenColors"
                    )
                ) R.style.AARPTheme_Dark_Red else R.style.AARPTheme_Light_Red
            )
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(
            R.layout.fragment_rewards_verify_code_account,
            container, false
        )
    }

    override fun onResume() {
        // Connectivity is checked again through the host activity on every resume, which requires
        // the host to be a `RewardsGatewayActivity`.
        super.onResume()
        (activity as RewardsGatewayActivity).checkInternetConnection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `initView` looks views up through `requireView`, so it can only run here, after the view
        // has been created.
        initView()
    }

    companion object {
        private val TAG: String = RewardsVerifyCodeFragment::class.java.simpleName
        /**
         * Number of characters that triggers automatic submission in the watcher.
         */
        private const val CODE_LENGTH = 6
    }
}
