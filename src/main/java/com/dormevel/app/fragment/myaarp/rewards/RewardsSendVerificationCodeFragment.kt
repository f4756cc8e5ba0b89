/*
 * Collects a US phone number, lets the user request a verification code for it, and moves on to
 * RewardsVerifyCodeFragment when the service accepts it. On every edit, the text watcher parses
 * the input with libphonenumber. It colours the send button and swaps its click listener, so the
 * real sender is attached only while the number parses as valid. The sender checks the number and
 * the network again, shows a progress dialog and calls PhoneVerification with success and error
 * listeners. Both listeners close the dialog and show errors through showPhoneValidationMsg, and
 * each keystroke clears errors through hidePhoneValidationMsg. All view lookups use requireView,
 * so the watcher and listeners rely on the view created in onCreateView, and initView runs from
 * onViewCreated.
 */
package com.dormevel.app.fragment.myaarp.rewards

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dormevel.app.AARPNowApplication
import com.dormevel.app.R
import com.dormevel.app.activity.BaseActivity
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.helper.chrometab.ChromeTabsHelper
import com.dormevel.app.model.rewards.RewardsSendVerificationCodeResponse
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.Constants
import com.dormevel.app.utility.DialogUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.NetworkUtility
import com.dormevel.app.utility.PhoneVerification
import com.dormevel.app.utility.SharedPreferencesUtility
import com.dormevel.app.utility.StringsUtility
import com.dormevel.app.utility.ValidationUtility
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.google.i18n.phonenumbers.PhoneNumberUtil
import customview.BaseTextView
import org.apache.commons.lang3.StringUtils

class RewardsSendVerificationCodeFragment : Fragment() {
    /**
     * Read from the fragment arguments in onCreateView and passed unchanged to the next screen; it
     * stays false when no arguments are given.
     */
    private var isNewsletterOptInAccepted = false
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * The main region libphonenumber assigns to calling code 1, used as the default region when
     * parsing numbers typed without a leading plus sign.
     */
    private val isoCode = phoneNumberUtil.getRegionCodeForCountryCode(1)

    /**
     * Formats digits as the user types using US rules; the overrides add validation and button
     * state on top of that formatting.
     */
    private val phoneNumberFieldWatcher: PhoneNumberFormattingTextWatcher =
        object: PhoneNumberFormattingTextWatcher("US") {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // The super call keeps the watcher's formatting state in step; without it,
                // onTextChanged would format from stale data.
                super.beforeTextChanged(s, start, count, after)
                // Any error shown from an earlier attempt disappears as soon as the user edits the
                // number.
                hidePhoneValidationMsg()
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // parse throws NumberParseException for text it cannot read as a number, such as
                // an empty field; the catch below then shows the inactive button.
                try {
                    val number = phoneNumberUtil.parse(s, isoCode)
                    // isValidNumber applies the region's length and prefix rules, so a partly
                    // typed number stays inactive until it is complete.
                    if (phoneNumberUtil.isValidNumber(number)) {
                        requireView().findViewById<BaseTextView>(R.id.sendCodeBtn)
                            .setBackgroundColor(
                                ContextCompat.getColor(
                                    AARPNowApplication.getInstance(),
                                    R.color.aarp_accessible_red
                                )
                            )
                        requireView().findViewById<BaseTextView>(R.id.sendCodeBtn)
                            .setOnClickListener(sendPhoneListener)
                    } else {
                        requireView().findViewById<BaseTextView>(R.id.sendCodeBtn)
                            .setBackgroundColor(
                                ContextCompat.getColor(
                                    AARPNowApplication.getInstance(),
                                    R.color.inactive_btn_color
                                )
                            )
                        // The button stays clickable but does nothing, because a no-op listener
                        // replaces sendPhoneListener rather than the view being disabled.
                        requireView().findViewById<BaseTextView>(R.id.sendCodeBtn)
                            .setOnClickListener(object: View.OnClickListener {

                                /**
                                // Called when a view has been clicked.
                                // @param v The view that was clicked
                                 **/
                                override fun onClick(v: View) {
                                }

                            })
                    }
                } catch (e: Exception) {
                    // Unparseable text gets the same inactive colour and no-op listener as a
                    // parsed but invalid number.
                    requireView().findViewById<BaseTextView>(R.id.sendCodeBtn)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                AARPNowApplication.getInstance(),
                                R.color.inactive_btn_color
                            )
                        )
                    requireView().findViewById<BaseTextView>(R.id.sendCodeBtn)
                        .setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View) {
                            }
                        })
                }
            }
        }

    /**
     * Attached to the send button only by the text watcher, and only while the current input is a
     * valid number.
     */
    private val sendPhoneListener: View.OnClickListener = object: View.OnClickListener {
        override fun onClick(v: View) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-VERIFICATION-SEND_CODE")
            // The progress dialog opens before any check, so every exit path below cancels it.
            DialogUtility.showProgressDialog(context, true)
            hidePhoneValidationMsg()
            val phoneEditText = requireView().findViewById<EditText>(R.id.phoneInputView)
            // The displayed, formatted text is converted into the form used for validation and for
            // the request.
            val phoneNumber = StringsUtility.serviceFormattedPhoneNumber(phoneEditText.text.toString())
            // With no network, the dialog closes and the host activity handles the connectivity
            // check; the cast requires a RewardsGatewayActivity host.
            if (!NetworkUtility.isNetworkAvailable(context)) {
                DialogUtility.cancelProgressDialog()
                (activity as RewardsGatewayActivity).checkInternetConnection()
                return
            }
            // A second check by ValidationUtility; if it rejects the number, no request is sent
            // and the generic invalid-phone message is shown.
            if (ValidationUtility.isValidPhone(phoneNumber)) {
                val listener = Response.Listener<RewardsSendVerificationCodeResponse> { response ->
                    AppUtility.runOnUiThread(Runnable {
                        DialogUtility.cancelProgressDialog()
                        Logger.d(TAG, "successListener response ::: $response")
                        // The dialog is cancelled before this guard so it never lingers. The guard
                        // stops the code from using getString or requireView after the fragment is
                        // detached or its view is destroyed while the request runs.
                        if (!isAdded || view == null) return@Runnable
                        // On success the number is reformatted for US display before being handed
                        // to the next screen.
                        if (response.success()) {
                            AdobeAnalyticsUtils.trackAction("Now: Phone Number Submitted Success")
                            navigateToVerifyCodeScreen(
                                PhoneNumberUtils.formatNumber(phoneNumber, "US")
                            )
                        } else if (response.status == 1) {
                            // For status 1, the message shown prefers errorMessage, then message,
                            // then the default string. Responses that neither succeed nor have
                            // status 1 only close the dialog.
                            var errorMsg = getString(R.string.enter_valid_phone)
                            // With a single argument, isNoneEmpty is true only when the value is
                            // neither null nor empty.
                            if (StringUtils.isNoneEmpty(response.errorMessage)) {
                                errorMsg = response.errorMessage.toString()
                            } else if (StringUtils.isNoneEmpty(response.message)) {
                                errorMsg = response.message.toString()
                            }
                            showPhoneValidationMsg(errorMsg)
                        }
                    })
                }
                val errorListener = Response.ErrorListener { error ->
                    AppUtility.runOnUiThread(Runnable {
                        DialogUtility.cancelProgressDialog()
                        Logger.d(TAG, "onErrorResponse response ::: $error")
                        if (!isAdded || view == null) return@Runnable
                        // A timeout gets its own message, and every other Volley error is reported
                        // as an invalid phone number.
                        if (error is TimeoutError) {
                            val errorMessage = getString(R.string.rewards_time_out_msg)
                            showPhoneValidationMsg(errorMessage)
                        } else {
                            val errorMessage = getString(R.string.enter_valid_phone)
                            showPhoneValidationMsg(errorMessage)
                        }
                    })
                }
                // Only starts the request; the listeners above run when the response or error
                // arrives.
                PhoneVerification.requestPhoneVerificationCode(
                    phoneNumber,
                    listener,
                    errorListener
                )
            } else {
                DialogUtility.cancelProgressDialog()
                val errorMessage = getString(R.string.enter_valid_phone)
                showPhoneValidationMsg(errorMessage)
            }
        }
    }

    /**
     * Turns each underlined range of an HTML string into a tappable link in hyperlink colour that
     * opens url in a custom tab. The analytics value is the privacy tag when url is the
     * privacy-policy constant and the terms tag otherwise.
     */
    private fun buildLink(
        textView: BaseTextView,
        url: String,
        inputString: String
    ) {
        val spannedText = Html.fromHtml(inputString)
        val strBuilder = SpannableStringBuilder(spannedText)
        // Html.fromHtml turns underline markup into UnderlineSpan, so only underlined text becomes
        // a link; a string without underlines gets no links.
        val urlSpans = strBuilder.getSpans(0, strBuilder.length, UnderlineSpan::class.java)
        for (span in urlSpans) {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            // The original span flags are reused so the added spans behave like the underline at
            // the edges of the range.
            val flags = strBuilder.getSpanFlags(span)
            val linkSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    var adobeTrackingValue = "NOW-LNK-CLK-REWARDS-VERIFICATION-TERMS"
                    if (url == Constants.REWARDS_PRIVACY_POLICY) {
                        adobeTrackingValue = "NOW-LNK-CLK-REWARDS-VERIFICATION-PRIVACY"
                    }
                    AdobeAnalyticsUtils.trackClickAction(adobeTrackingValue)
                    // The cast requires the host to be a BaseActivity; the values 4 and true are
                    // passed through unchanged.
                    ChromeTabsHelper.getInstance(activity as BaseActivity)
                        .openCustomTab(url, 4, true)
                }
            }
            strBuilder.setSpan(linkSpan, start, end, flags)
            strBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.hyperlink_color
                    )
                ), start, end, flags
            )
            // A transparent background span keeps the link text free of any background colour.
            strBuilder.setSpan(BackgroundColorSpan(Color.TRANSPARENT), start, end, flags)
        }
        textView.text = strBuilder
        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setHighlightColor(Color.TRANSPARENT) // Remove ClickSpan color
    }

    private fun hidePhoneValidationMsg() {
        // The label colour is restored to match the theme chosen from the same "darkenColors"
        // preference as onCreateView: black for light, white for dark.
        var textColorId: Int = R.color.black
        val isDarkTheme: Boolean = SharedPreferencesUtility.getBoolean(context, "darkenColors")
        if (isDarkTheme) {
            textColorId = R.color.white
        }
        requireView().findViewById<BaseTextView>(R.id.phoneNumberLabel).setTextColor(
            resources.getColor(textColorId))
        requireView().findViewById<BaseTextView>(R.id.errorLabel).visibility = View.GONE
    }

    /**
     * Needs the inflated view, which is why it is called from onViewCreated and not from
     * onCreateView.
     */
    private fun initView() {
        requireView().findViewById<EditText>(R.id.phoneInputView)
            .addTextChangedListener(phoneNumberFieldWatcher)
        buildLink(
            requireView().findViewById<BaseTextView>(R.id.dataRatesLabel),
            Constants.REWARDS_TERMS_OF_SERVICE, getString(R.string.data_rates_may_apply)
        )
        buildLink(
            requireView().findViewById<BaseTextView>(R.id.descriptionPrivacyPolicy),
            Constants.REWARDS_PRIVACY_POLICY, getString(R.string.privacy_policy_description)
        )
    }

    /**
     * The animations are given in order as enter, exit, pop-enter and pop-exit. The next fragment
     * receives the number and the opt-in flag in its arguments, and the back-stack entry lets Back
     * return to this screen.
     */
    private fun navigateToVerifyCodeScreen(phone: String) {
        val mActivity = activity as RewardsGatewayActivity?
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.pull_in_right,
            R.anim.push_out_left,
            R.anim.pull_in_left,
            R.anim.push_out_right
        )
        val verifyPhoneAccountFragment: Fragment = RewardsVerifyCodeFragment()
        val bundle = Bundle()
        bundle.putString("REWARDS_PHONE_NUMBER", phone)
        bundle.putBoolean("NEWS_LETTER_OPT_IN_ACCEPTED", isNewsletterOptInAccepted)
        verifyPhoneAccountFragment.arguments = bundle
        fragmentTransaction.replace(R.id.gateway_container, verifyPhoneAccountFragment)
        // The activity is read as nullable, so the title is set only while the fragment is
        // attached.
        mActivity?.setTitleText("Member Perks")
        fragmentTransaction.addToBackStack(RewardsVerifyCodeFragment::class.java.name)
        fragmentTransaction.commit()
    }

    /**
     * Marks the label red and shows the error text; a null message leaves the error label visible
     * but empty.
     */
    private fun showPhoneValidationMsg(errorMessage: String?) {
        requireView().findViewById<BaseTextView>(R.id.phoneNumberLabel).setTextColor(
            resources.getColor(R.color.aarp_accessible_red))
        requireView().findViewById<BaseTextView>(R.id.errorLabel).visibility = View.VISIBLE
        requireView().findViewById<BaseTextView>(R.id.errorLabel).text = errorMessage
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag is read only when arguments exist, so a fragment created without them keeps the
        // default false.
        if (arguments != null) {
            isNewsletterOptInAccepted = requireArguments().getBoolean(
                "NEWS_LETTER_OPT_IN_ACCEPTED")
        }
        // Wrapping the inflater's context applies the dark or light red theme chosen from the
        // preference, whatever theme the activity uses.
        val contextThemeWrapper: Context = ContextThemeWrapper(
            activity,
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors")) R.style.AARPTheme_Dark_Red else R.style.AARPTheme_Light_Red
        )
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(
            R.layout.fragment_rewards_verify_phone_account,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as RewardsGatewayActivity).checkInternetConnection()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        /**
         * Tag passed to Logger for the response and error traces.
         */
        private val TAG = RewardsSendVerificationCodeFragment::class.java.simpleName
    }
}
