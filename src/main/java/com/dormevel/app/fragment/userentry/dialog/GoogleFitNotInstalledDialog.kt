package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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

/**
 * Bottom prompt shown when Google Fit is not installed; the Play button opens its store page.
 */
class GoogleFitNotInstalledDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val rootView = LinearLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val dialog = Dialog(
            requireActivity(),
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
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
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_google_fit_not_installed, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-CLOSE")
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.google_play_btn).setOnClickListener {
            dismiss()
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-INSTALL")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_FIT_PACKAGE")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_FIT_PACKAGE")
                    )
                )
            }
        }
    }

    companion object {
        private const val GOOGLE_FIT_PACKAGE = "com.google.android.apps.fitness"
    }
}
