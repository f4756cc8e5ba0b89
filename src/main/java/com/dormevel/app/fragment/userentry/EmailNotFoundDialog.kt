/*
 * Shows a dialog near the top of the screen, themed from the darkenColors preference, that says an
 * entered email wasn't recognized. The caller passes the email and an integer lookup flow as
 * arguments. The email fills the prompt text. One button goes back to IntroGetStartedActivity with
 * extras chosen by the flow, and the other opens LoginActivity's registration page. Every tap is
 * logged through AdobeAnalyticsUtils first, and both navigation paths dismiss the dialog.
 */
package com.dormevel.app.fragment.userentry

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.dormevel.app.R
import com.dormevel.app.activity.IntroGetStartedActivity
import com.dormevel.app.activity.LoginActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.utility.SharedPreferencesUtility
import customview.BaseTextView
import org.apache.commons.lang3.StringUtils

class EmailNotFoundDialog : DialogFragment() {

    /**
     * Argument keys this dialog reads: callers put the email string under LOGIN_EMAIL and an Int
     * under LOGIN_LOOKUP_FLOW, which reads as 0 when absent.
     */
    companion object {
        const val LOGIN_EMAIL = "LOGIN_EMAIL"
        const val LOGIN_LOOKUP_FLOW = "LOGIN_IS_LOOKUP_FLOW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val darkenColors = SharedPreferencesUtility.getBoolean(
            context, "darkenColors"
        )
        setStyle(
            STYLE_NO_TITLE,
            if (darkenColors) R.style.DialogThemeDark else R.style.DialogThemeLight
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_email_not_found, container, false)
        dialog!!.window!!.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Only the close button or a navigation button dismisses the dialog; a tap outside it does
        // nothing.
        dialog!!.setCanceledOnTouchOutside(false)

        val params = dialog!!.window!!.attributes
        // verticalMargin is a fraction of the screen height, so with top gravity the dialog sits
        // about 9% down from the top edge.
        params.verticalMargin = 0.09f
        dialog!!.window!!.attributes = params
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeAnalyticsUtils.trackScreen("Unrecognized email")

        this.view!!.findViewById<ImageView>(R.id.promptCloseBtn).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EMAIL_NOT_FOUND-CLOSE")
            dismiss()
        }
        // requireArguments throws when the dialog was shown without a Bundle, so the arguments
        // must be set before the dialog is shown.
        this.view!!.findViewById<BaseTextView>(R.id.promptAssistance).text = getString(
            R.string.not_found_email_description, requireArguments().getString(
                LOGIN_EMAIL
            )
        )
        this.view!!.findViewById<BaseTextView>(R.id.goBackBtn).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EMAIL_NOT_FOUND-RE_ENTER")
            // Without arguments the tap only records the click and leaves the dialog open.
            if (arguments != null) {
                goBackToEmail(requireArguments())
            }
        }
        this.view!!.findViewById<BaseTextView>(R.id.registerBtn).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EMAIL_NOT_FOUND-REGISTER")
            if (arguments != null) {
                goToRegistration(requireArguments())
            }
        }
    }

    private fun goToRegistration(args: Bundle) {
        val email = args.getString(LOGIN_EMAIL)
        val registerIntent = Intent(
            requireActivity().applicationContext, LoginActivity::class.java
        )
        // The hosting activity's extras are copied first, so the registration extras put below
        // overwrite any keys with the same names.
        if (requireActivity().intent != null) {
            registerIntent.putExtras(requireActivity().intent)
        }
        registerIntent.putExtra("page", "reg")
        registerIntent.putExtra("login-required", true)
        registerIntent.putExtra("originatingLookupFlow", 2)
        registerIntent.putExtra("email", email)
        // Only the dialog is dismissed here; the hosting activity stays on the back stack, unlike
        // in goBackToEmail.
        startActivity(registerIntent)
        dismiss()
    }

    // The lookup flow decides which entry screen is shown again and whether the email is prefilled
    private fun goBackToEmail(args: Bundle) {
        val email = args.getString(LOGIN_EMAIL)
        val flow = args.getInt(LOGIN_LOOKUP_FLOW)
        val introIntent = Intent(activity, IntroGetStartedActivity::class.java)
        // Flow 3 sets the password-login flag and prefills the email, flow 2 sets only the
        // email-login flag, flows 1 and 0 only prefill the email, and any other value starts the
        // intro screen with no extras.
        if (flow == 3) {
            introIntent.putExtra("showEmailWithPasswordLogin", true)
            if (StringUtils.isNotEmpty(email)) {
                introIntent.putExtra("email", email.toString())
            }
        } else if (flow == 2) {
            introIntent.putExtra("showEmailLogin", true)
        } else if (flow == 1) {
            if (StringUtils.isNotEmpty(email)) {
                introIntent.putExtra("email", email)
            }
        } else if (flow == 0) {
            if (StringUtils.isNotEmpty(email)) {
                introIntent.putExtra("email", email.toString())
            }
        }
        startActivity(introIntent)
        dismiss()
        // Finishing the hosting activity removes it from the back stack, so pressing back from the
        // intro screen does not return to it.
        requireActivity().finish()
    }
}
