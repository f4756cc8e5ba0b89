/*
 * Shows the account-deletion help screen, using a dark or light theme chosen from a saved flag and
 * a back button that returns to the previous screen. Tapping the phone text logs an analytics
 * click and dials the configured number once spaces and en dashes are removed. The schedule text
 * shows the contact-center hours last saved in preferences.
 */
package com.dormevel.app.activity.myaarp

import android.os.Bundle

import com.dormevel.app.R
import com.dormevel.app.activity.BaseActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

class DeleteAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(
            if (SharedPreferencesUtility.getBoolean(this, "darkenColors"))
                R.style.AARPTheme_Dark_Red
            else
                R.style.AARPTheme_Light_Red
        )
        super.onCreate(savedInstanceState)
        // The layout is added only after super.onCreate, and the back button and views are set up
        // after that.
        addContentView(R.layout.activity_delete_account)
        mImgBackBtn.setOnClickListener {
            onBackPressed()
        }

        initializeViews()
    }

    private fun initializeViews() {

        setTitleText(getString(R.string.navigation_drawer_delete_account))

        findViewById<BaseTextView>(R.id.deleteAccountPhone)
            .setOnClickListener {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-DELETE_ACCOUNT-CALL")
                val deleteAccountPhoneNumber = getString(R.string.delete_account_phone_number)
                // Strip spaces and en dashes before dialing
                AppUtility.callPhoneNumber(
                    this@DeleteAccountActivity,
                    deleteAccountPhoneNumber.replace(" ", "").replace("\u2013", "")
                )
            }

        findViewById<BaseTextView>(R.id.deleteAccountSchedule)
            .text = SharedPreferencesUtility.getString(this, "LAST_SAVED_CONTACT_CENTER_HOURS")
    }
}
