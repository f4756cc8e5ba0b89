/*
 * Models one fitness tracker that Gson fills from JSON through the annotated fields and that Realm
 * can store as a RealmObject. The constructor parameters are not properties; the init block copies
 * them into type, connected and displayName, and every other field stays null until JSON or a
 * caller sets it. The companion object builds the two fixed trackers and maps a type string back
 * to one of them.
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable
import org.apache.commons.lang3.StringUtils

open class FitnessTracker(
    _type: String? = null,
    _connected: Boolean? = false,
    _displayName: String? = null
): RealmObject(), Serializable {

    @SerializedName("connected")
    @Expose
    var connected: Boolean? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("tagline")
    @Expose
    var tagline: String? = null

    @SerializedName("logo_url")
    @Expose
    var logoUrl: String? = null

    @SerializedName("disconnect_url")
    @Expose
    var disconnectUrl: String? = null

    @SerializedName("display_name")
    @Expose
    var displayName: String? = null

    @SerializedName("connect_url")
    @Expose
    var connectUrl: String? = null

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
     * which leaves connected false rather than null.
     */
    init {
        type = _type
        connected = _connected
        displayName = _displayName
    }

    /**
     * Returns an empty string when connectUrl is null. Otherwise it appends the redirect with '&',
     * so connectUrl must already carry a query string, and a null type ends the path with the text
     * null.
     */
    fun getConnectUrlWithRedirectParam(): String {
        if (connectUrl == null) return ""
        return "$connectUrl&redirect_uri=aarpnow://fitnessdevice/connected/$type"
    }

    /**
     * Returns false for a null argument and compares only type, connected, connectUrl and
     * disconnectUrl, so two trackers that differ in displayName, tagline or logoUrl still count as
     * equal.
     */
    fun equalTo(fitnessTracker: FitnessTracker?): Boolean {
        if (fitnessTracker == null) return false
        return type == fitnessTracker.type && connected == fitnessTracker.connected && connectUrl == fitnessTracker.connectUrl && disconnectUrl == fitnessTracker.disconnectUrl
    }

    companion object {
        fun samsung(): FitnessTracker {
            return FitnessTracker(_type = "samsung_health", _connected = false, _displayName = "Samsung Health")
        }

        fun googleFit(): FitnessTracker {
            return FitnessTracker(_type = "google_fit_sdk", _connected = false, _displayName = "Google Fit")
        }

        /**
         * Each call builds fresh instances to read their type and returns a new copy, so
         * "samsung_health" yields a new samsung() tracker and any other string, or null, yields
         * null.
         */
        fun getTrackerIfOnDevice(tracker: String): FitnessTracker? {
            if (StringUtils.equals(tracker, samsung().type)) return samsung()
            else if (StringUtils.equals(tracker, googleFit().type)) return googleFit()
            else return null
        }
    }

}
