/*
 * Confirms that a password-reset email was requested. The message comes from an HTML string
 * resource filled with a masked copy of the email argument, a phone number and the stored
 * contact-center hours. After parsing, underLineTextMovement makes the underlined runs clickable
 * and recolors them, and it redraws the link whose target equals the masked email without an
 * underline. The layout is inflated under a red theme chosen by the darkenColors preference, and
 * the done button finishes the hosting activity.
 */
package com.dormevel.app.fragment.userentry

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dormevel.app.R
import com.dormevel.app.activity.IntroHelpActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.SharedPreferencesUtility

class ResetPasswordWithEmailSuccessFragment : Fragment() {

    companion object {

        /**
         * Builds the Bundle this fragment reads; without it getEmail returns an empty string,
         * which getMaskedEmail passes through unchanged.
         */
        fun createArguments(email: String) =
            Bundle().apply {
                putString(EMAIL_ARGUMENT_KEY, email)
            }
        private const val EMAIL_ARGUMENT_KEY = "EMAIL_ARGUMENT_KEY"
    }

    // Keeps the first and the last character of the local part visible
    private fun getMaskedEmail(email: String): String {
        return if (email.indexOf("@") > 1) {
            val part = email.substring(
                1, email.indexOf("@") - 1
            )
            val hiddenPart = StringBuilder("*")
            // The builder already holds one star, so for a non-empty part the loop adds
            // part.length - 1 more and the stars match the hidden characters one for one.
            for (i in 1 until part.length) {
                hiddenPart.append("*")
            }
            email.substring(0, 1) + hiddenPart.toString() + email.substring(email.indexOf("@") - 1)
        } else {
            email
        }
    }

    private fun underLineTextMovement(textView: TextView) {
        val darkenColors = SharedPreferencesUtility.getBoolean(context, "darkenColors")
        var underWordCount = 0
        // Html.fromHtml turns underline tags into UnderlineSpan and links into URLSpan; this copy
        // lets new spans be layered over the same ranges.
        val spannable = SpannableStringBuilder(textView.text)
        for (span in spannable.getSpans(
            0, spannable.length, UnderlineSpan::class.java
        )) {
            underWordCount += 1
            // Each click handler captures its own copy of the running count, so the first span
            // returned gets 1 and later ones get 2, 3 and so on.
            val finalUnderWordCount = underWordCount
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Only the first underlined word (the phone number) is actionable
                    if (finalUnderWordCount == 1) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PASSWORD_RESET-PHONE")
                        AppUtility.callPhoneNumber(activity, "1-555-555-0100")
                    }
                }
            }
            // The clickable, color and background spans reuse the underline's range and flags, so
            // they cover exactly the underlined text. The transparent background and the
            // highlightColor below hide the press highlight.
            spannable.setSpan(clickable, start, end, flags)
            context?.let {
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it, if (darkenColors) R.color.white else R.color.black_33
                        )
                    ), start, end, flags
                )
            }
            spannable.setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), start, end, flags
            )
        }
        textView.text = spannable
        // LinkMovementMethod delivers taps to the ClickableSpan and URLSpan objects; without it
        // onClick never runs.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        val spans = textView.text as Spannable
        for (span in spans.getSpans(0, spans.length, URLSpan::class.java)) {
            val spellCheckURL = span.url.substring(span.url.lastIndexOf(":") + 1).trim { it <= ' ' }
            if (spellCheckURL == getMaskedEmail(getEmail())) {
                val start = spans.getSpanStart(span)
                val end = spans.getSpanEnd(span)
                spans.removeSpan(span)
                spans.setSpan(URLSpanNoUnderline(spellCheckURL), start, end, 0)
            }
        }
    }

    private class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val darkenColors = SharedPreferencesUtility.getBoolean(
            context, "darkenColors"
        )
        val themeId =
            if (darkenColors) R.style.AARPTheme_Dark_Red else R.style.AARPTheme_Light_Red
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, themeId)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // The request-submitted event is logged every time the view is created, recreations
        // included.
        AdobeAnalyticsUtils.trackForgotPasswordRequestSubmitted()
        return localInflater.inflate(R.layout.fragment_reset_password_with_email_success,container,false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDoneBtn()?.setOnClickListener {
            activity?.finish()
        }
        if (activity is IntroHelpActivity) {
            (activity as? IntroHelpActivity)?.hideBackButton()
        }

        // String.format runs before Html.fromHtml, so the masked email, phone number and hours are
        // placed into the markup before it is parsed into spans.
        getTxtResponseMessage()?.text =
            Html.fromHtml(
                String.format(
                    getString(R.string.forgot_password_resp_message),
                    getMaskedEmail(getEmail()),
                    "1-555-555-0100",
                    SharedPreferencesUtility.getString(
                        context, "LAST_SAVED_CONTACT_CENTER_HOURS"
                    )
                )
            )
        getTxtResponseMessage()?.let { underLineTextMovement(it) }
    }

    private fun getDoneBtn(): TextView? {
        return view?.findViewById(R.id.done_button)
    }

    private fun getEmail(): String {
        return arguments?.getString(EMAIL_ARGUMENT_KEY) ?: ""
    }

    private fun getTxtResponseMessage(): TextView? {
        return view?.findViewById(R.id.txt_forgot_password_resp)
    }
}
