/*
 * Shows a bottom-anchored dialog about Google Fit with a close button and a sync button. Opening
 * it reports a screen view to analytics and records in preferences that the prompt was shown. The
 * close button reports its click and dismisses. The sync button dismisses, reports its click, then
 * calls the caller's DialogCallback.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

/**
 * dialogCallback is kept only in memory. An instance created through the default constructor, as
 * on recreation, has none, so sync then only dismisses and reports the click.
 */
class GoogleFitInstalledDialog(
    private val dialogCallback: DialogCallback? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val rootView = LinearLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val dialog = Dialog(
            requireActivity(),
            if (SharedPreferencesUtility.getBoolean(
                    context,
                    "darkenColors"
                )
            )
                R.style.DialogThemeDark else R.style.DialogThemeLight
        )

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val window = dialog.window!!
        val attributes = window.attributes
        // Reassigning the attributes makes the window apply the bottom gravity.
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background leaves only the inflated layout's own shape visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_google_fit_installed, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdobeAnalyticsUtils.trackScreen(getString(R.string.google_fit_installed_prompt_screen))

        requireView().findViewById<ImageView>(R.id.btnClose).apply {
            setOnClickListener {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-CLOSE")
                dismiss()
            }
        }

        requireView().findViewById<BaseTextView>(R.id.syncBtn).apply {
            setOnClickListener {
                dismiss()
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-SYNC")
                dialogCallback?.callback()
            }
        }

        // This is set each time the view is created, so the flag is recorded as soon as the prompt
        // appears, whichever button is later tapped.
        SharedPreferencesUtility.setBoolean(
            requireContext(),
            "SYNC_GOOGLE_FIT_MODAL_SHOWN",
            true
        )

    }

    /**
     * Run when the sync button is tapped, after the dialog is dismissed.
     */
    interface DialogCallback {
        fun callback()
    }
}
