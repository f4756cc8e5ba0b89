/*
 * Stores an integer consent status per consent type in a private SharedPreferences file, and
 * reports each update to one optional listener.
 */
package com.meltatec.client.android.sdk.common.core.consent

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

private const val PREFS_NAME = "ConsentPrefs"

class ConsentRepository {

    /**
     * Only the latest subscriber is kept; subscribing again replaces the previous one.
     */
    private var listener: ConsentStatusChangedListener? = null

    interface ConsentStatusChangedListener {
        fun onConsentStatusChanged(consentType: String, consentStatus: Int)
    }

    fun getConsentStatus(context: Context, consentType: String): Int {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        // A type that has never been written reads as ConsentStatus.UNSPECIFIED, which is 0.
        return sharedPreferences.getInt(consentType, ConsentStatus.UNSPECIFIED)
    }

    fun subscribeConsentStatusChangedListener(listener: ConsentStatusChangedListener) {
        this.listener = listener
    }

    fun updateConsentStatus(context: Context, consentType: String, consentStatus: Int) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a listener calling getConsentStatus already sees the new value.
        sharedPreferences.edit().putInt(consentType, consentStatus).apply()
        listener?.onConsentStatusChanged(consentType, consentStatus)
    }
}
