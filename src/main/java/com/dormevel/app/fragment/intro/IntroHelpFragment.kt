/*
 * Login help dialog offering several routes: check email, find the member number, reset the
 * password, open online help, phone support, or close. Its theme follows the system night mode,
 * onViewCreated wires each button, and onResume widens the dialog window. Most buttons dismiss the
 * dialog first, then start the next screen and log the choice under ANALYTICS_STATE_NAME. It can
 * also be shown embedded in IntroHelpActivity, where the password button and the width step behave
 * differently.
 */
package com.dormevel.app.fragment.intro

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.activity.IntroHelpActivity
import com.dormevel.app.activity.LoginActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

class IntroHelpFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the system night-mode bits, not an app preference, to pick the dark or light
        // dialog theme; setStyle has to run here, before the dialog is created.
        val nightModeFlags: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        setStyle(DialogFragment.STYLE_NO_TITLE,
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) R.style.DialogThemeDark
            else R.style.DialogThemeLight)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_intro_help_login, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the width is set again after the dialog comes back to the
        // foreground.
        adjustDialogWidth();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
            .findViewById<BaseTextView>(R.id.promptEmailRegisteredBtn)
            .setOnClickListener {
            dismiss()
            val newFragment: IntroEmailFragment = IntroEmailFragment()
            // Replaces whatever is in the host activity's intro_fragment_container, so the host
            // must own that container; the back stack entry lets Back return to the previous
            // screen.
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.pull_in_right,
                R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right
            )
            transaction.replace(R.id.intro_fragment_container, newFragment)
            transaction.addToBackStack(null)
            // Allows committing after the activity has saved its state, at the cost of losing this
            // change if that state is restored.
            transaction.commitAllowingStateLoss()
            AdobeAnalyticsUtils.trackAction("Login help_check email", ANALYTICS_STATE_NAME)
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEED_HELP-CHECK_EMAIL")
        }
        requireView()
            .findViewById<BaseTextView>(R.id.promptNumberLookupBtn)
            .setOnClickListener {
                dismiss()
                val intent = Intent(requireActivity().applicationContext, LoginActivity::class.java)
                intent.putExtra("page", "find-member-number")
                intent.putExtra("login-required", true)
                startActivity(intent)
            AdobeAnalyticsUtils.trackAction("Login help_member number", ANALYTICS_STATE_NAME)
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEED_HELP-FIND_MEMBERSHIP")
        }
        requireView()
            .findViewById<BaseTextView>(R.id.forgotMyPasswordBtn)
            .setOnClickListener {
                // Shown in its activity, the reset form replaces the help there; as a dialog, the activity opens with the form.
                val helpActivity = activity as? IntroHelpActivity
                if (helpActivity != null) {
                    helpActivity.loadForgotPasswordFragment()
                } else {
                    dismiss()
                    startActivity(IntroHelpActivity.getIntent(requireContext(), null, true))
                }
            }
        requireView()
            .findViewById<BaseTextView>(R.id.getHelpOnlineBtn)
            .setOnClickListener {
                dismiss()
                (AdobeAnalyticsUtils.trackHelpAarpAction())
                // Hands the help address to any app that can view it, normally a browser.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/")))
            AdobeAnalyticsUtils.trackAction("Login help_online", ANALYTICS_STATE_NAME)
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEED_HELP-ONLINE")
        }
        requireView()
            .findViewById<BaseTextView>(R.id.promptByPhoneBtn)
            .setOnClickListener {
            dismiss()
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:1-555-555-0100")
            startActivity(intent)
            AdobeAnalyticsUtils.trackAction("Login help_call", ANALYTICS_STATE_NAME)
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEED_HELP-PHONE")
        }
        requireView()
            .findViewById<ImageView>(R.id.promptCloseBtn)
            .setOnClickListener {
            dismiss()
            AdobeAnalyticsUtils.trackAction("Login help_close modal", ANALYTICS_STATE_NAME)
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEED_HELP-CLOSE")
        }

        requireView()
            .findViewById<BaseTextView>(R.id.versionLbl)
            .setText(AppUtility.getAppVersionNumber())
        // Shows the contact-centre hours last saved to preferences under that key; this dialog
        // does not load them itself.
        requireView()
            .findViewById<BaseTextView>(R.id.promptCallHoursLbl)
            .setText(SharedPreferencesUtility.getString(
            requireContext(), "LAST_SAVED_CONTACT_CENTER_HOURS"
        ))
    }

    private fun adjustDialogWidth() {
        // Uses the metrics of the whole display, not those of the host window, as the width base.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // Shown embedded (IntroHelpActivity), the fragment has no dialog window to size.
        val window: Window = dialog?.window ?: return
        val params = window.attributes
        // Takes 91 percent of the screen width, truncated: a 1080-pixel-wide display gives 982.8,
        // so 982 pixels.
        params.width = (displayMetrics.widthPixels * 0.91).toInt()
        // Writing the attributes back applies the new width to the window.
        dialog!!.window!!.attributes = params
    }

    companion object {
        /**
         * State name sent with each trackAction call in this dialog.
         */
        const val ANALYTICS_STATE_NAME = "Help Logging In Modal"
    }


}
