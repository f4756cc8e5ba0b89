/*
 * Shows a full-screen dialog that tells the user a newer app version exists and sends them to the
 * store listing to update. The caller must pass arguments holding the current version under
 * CURRENT_VERSION_KEY and a version code under NEW_VERSION_KEY. onViewCreated formats both into
 * the message. Back press and outside touches do not close the dialog.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

import org.apache.commons.lang3.StringUtils

class AppUpdateDialog : DialogFragment() {

    companion object {
        val TAG = AppUpdateDialog::class.simpleName
        const val CURRENT_VERSION_KEY = "CURRENT_VERSION_KEY"
        const val NEW_VERSION_KEY = "PREVIOUS_VERSION_KEY"
    }

    /**
     * Tries the store app's market URI first. If no activity handles it, the
     * ActivityNotFoundException leads to the web listing for the same package name. A failure of
     * this second start is not caught.
     */
    private fun navigateToPlayMarket() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${requireActivity().packageName}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val rootView = LinearLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(
            requireActivity(),
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
                R.style.DialogThemeDark else R.style.DialogThemeLight
        )

        // DialogFragment applies its own cancelable flag to the dialog after onCreateDialog, so
        // the fragment property must be false as well as the dialog's.
        this.isCancelable = false
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        dialog.setCancelable(false)
        // MATCH_PARENT on both axes makes the window fill the screen.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_app_update, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set. A missing key yields null, and a null
        // newVersion then fails in getVersionName.
        val currentVersion = requireArguments().getString(CURRENT_VERSION_KEY)
        val newVersion = requireArguments().getString(NEW_VERSION_KEY)
        requireView().findViewById<BaseTextView>(R.id.updateMessage).apply {
            text = this@AppUpdateDialog.resources.getString(
                R.string.app_upgrade_message,
                currentVersion,
                getVersionName(newVersion)
            )
        }

        requireView().findViewById<BaseTextView>(R.id.updateBtn).setOnClickListener {
            navigateToPlayMarket()
        }

        if (!StringUtils.equals("release", "release")) {
            requireView().findViewById<BaseTextView>(R.id.dismissBtn).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Turns a version code of at least four characters into dotted form: the first character, the
     * next two, then the fourth. For example, "2051" becomes "2.05.1". Characters after the fourth
     * are dropped, and a null or shorter string throws.
     */
    private fun getVersionName(versionCode: String?): String =
        StringBuilder()
            .append(versionCode!!.substring(0, 1))
            .append(".")
            .append(versionCode.substring(1, 3))
            .append(".")
            .append(versionCode.substring(3, 4)).toString()

}
