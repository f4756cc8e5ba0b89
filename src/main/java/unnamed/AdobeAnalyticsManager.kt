/*
 * Keeps analytics state for the whole process in three maps and sends events through the Adobe
 * MobileCore SDK. Callers fill per-event context data with the AdobeAnalyticsDsl builder, and
 * track or trackStateWithBlock pass the built map on. trackContext merges login params, stored
 * properties and consent params before it chooses between an action call and a state call. The
 * user setters fill the properties map and unsetUserProperty empties it. setTargetingSdkConsent
 * must run before properties can reach trackContext events, while onResume and onPause drive the
 * SDK lifecycle.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.analytics.getGoogleAdvertisingInfoObject
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.otDebug
import com.dormevel.app.data.account.model.User
import com.adobe.marketing.mobile.MobileCore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AdobeAnalyticsManager {

    /**
     * Session-wide fields added to every trackState call, but to trackContext calls only when the
     * stored consent value is "0"; these are plain mutable maps with no locking.
     */
    private val properties = mutableMapOf<String, String>()
    /**
     * Holds only the "cm.ssf" entry, written by setTargetingSdkConsent and merged last in
     * trackContext, so it overrides any key of the same name.
     */
    private val targetingParams = mutableMapOf<String, String>()
    /**
     * Holds at most one entry, because setLoginStatus clears the map before each put.
     */
    private val loginParams = mutableMapOf<String, String>()
    val tag = AdobeAnalyticsManager::class.simpleName.orEmpty()


    /**
     * Debug-logs every key and value of an event, then a separator line.
     */
    private fun logTrack(trackType: String, data: Map<String, String>) {
        Log.d("AdobeAnalyticsManager", "Track $trackType")
        data.forEach {
            Log.d("AdobeAnalyticsManager", "${it.key} = ${it.value}")
        }
        Log.d("AdobeAnalyticsManager", "-------------------------------------")
    }

    /**
     * Per-event builder in which each add call overwrites an earlier value for the same key; build
     * returns a copy, so later add calls can't change a map that was already sent.
     */
    class AdobeAnalyticsDsl {
        private val contextData = mutableMapOf<String, String>()

        /**
         * Adds one key for each position from 1 to productPosition, e.g. 3 gives the key suffixed
         * 1, 2 and 3 with values "1", "2" and "3"; zero or a negative value adds nothing.
         */
        fun addImpressionProductPosition(productPosition: Int) {
            repeat(productPosition) {
                contextData[AdobeAnalytics.ContextKeys.PRODUCTPOSITION + (it + 1)] = (it + 1).toString()
            }
        }

        fun addCtaClick(value: String) {
            contextData[AdobeAnalytics.ContextKeys.CTACLICK] = value
        }

        /**
         * Adds a single key only for the given position, e.g. 4 gives the key suffixed 4 with
         * value "4".
         */
        fun addClickProductPosition(position: Int) {
            contextData[AdobeAnalytics.ContextKeys.PRODUCTPOSITION + position] = position.toString()
        }

        fun addPageName(value: String) {
            contextData[AdobeAnalytics.ContextKeys.PAGENAME] = value
        }

        fun addActionPageName(value: String) {
            contextData[AdobeAnalytics.ContextKeys.ACTIONPAGENAME] = value
        }

        /**
         * An empty value is skipped, so an existing entry for that key is kept rather than
         * blanked.
         */
        fun addContextData(key: String, value: String) {
            if (value.isNotEmpty()) {
                contextData[key] = value
            }
        }

        fun addRuleType(value: String) {
            contextData[AdobeAnalytics.ContextKeys.RULETYPE] = value
        }

        /**
         * Writes the same key as addRuleType, so whichever of the two is called last wins.
         */
        fun addRfyRuleType(value: String) {
            contextData[AdobeAnalytics.ContextKeys.RULETYPE] = value
        }

        fun addHierarchy3(value: String) {
            contextData[AdobeAnalytics.ContextKeys.HIERARCHY3] = value
        }

        fun addHierarchy2AsNowMobileApp() {
            contextData[AdobeAnalytics.ContextKeys.HIERARCHY2] = "Now Mobile App"
        }

        fun addBoolean(key: String, value: Boolean) {
            contextData[key] = value.toString()
        }

        fun addEcid(value: String) {
            contextData["ECID"] = value
        }

        fun build(): Map<String, String> {
            return contextData.toMap()
        }
    }

    fun removeProperty(name: String) {
        if (properties.containsKey(name)) {
            properties.remove(name)
        }
    }

    fun setProperty(name: String, value: String) {
        properties[name] = value
    }

    fun setRewardsOptedInProperty(isRewardsOpted: Boolean) {
        setProperty(
            AdobeAnalytics.ContextKeys.REWARDSOPTEDINSTATUS,
            isRewardsOpted.toString()
        )
    }

    fun setTrackerConnectedProperty(isTrackerConnected: Boolean) {
        setProperty(
            AdobeAnalytics.ContextKeys.TRACKERCONNECTEDSTATUS,
            isTrackerConnected.toString()
        )
    }

    /**
     * A null user, or a null or empty field, stores "UNKNOWN", so all eight keys are present after
     * this call; KONNEXID and GLOBALID both take personId.
     */
    fun setUserProperty(user: User?) {
        setProperty(
            AdobeAnalytics.ContextKeys.ZIPCODE,
            user?.zip.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )
        setProperty(
            AdobeAnalytics.ContextKeys.KONNEXID,
            user?.personId.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )
        setProperty(
            AdobeAnalytics.ContextKeys.GLOBALID,
            user?.personId.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )
        setProperty(
            AdobeAnalytics.ContextKeys.CITYSTATE,
            user?.getCityState().let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )
        setProperty(
            AdobeAnalytics.ContextKeys.AUTORENEW,
            user?.autoRenew.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )
        setProperty(
            AdobeAnalytics.ContextKeys.MEMBERSINCE,
            user?.enrollDate.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )

        setProperty(
            AdobeAnalytics.ContextKeys.MEMBERSTATUS,
            user?.membershipStatus.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )

        setProperty(
            AdobeAnalytics.ContextKeys.MEMBERSHIPEXPIRATION,
            user?.membershipExpirationDate.let { if (it.isNullOrEmpty()) "UNKNOWN" else it }
        )
    }

    /**
     * Removes the eight user keys plus the rewards and tracker flags; any other properties stay.
     */
    fun unsetUserProperty() {
        removeProperty(AdobeAnalytics.ContextKeys.ZIPCODE)
        removeProperty(AdobeAnalytics.ContextKeys.KONNEXID)
        removeProperty(AdobeAnalytics.ContextKeys.GLOBALID)
        removeProperty(AdobeAnalytics.ContextKeys.CITYSTATE)
        removeProperty(AdobeAnalytics.ContextKeys.AUTORENEW)
        removeProperty(AdobeAnalytics.ContextKeys.MEMBERSINCE)
        removeProperty(AdobeAnalytics.ContextKeys.MEMBERSTATUS)
        removeProperty(AdobeAnalytics.ContextKeys.MEMBERSHIPEXPIRATION)
        removeProperty(AdobeAnalytics.ContextKeys.REWARDSOPTEDINSTATUS)
        removeProperty(AdobeAnalytics.ContextKeys.TRACKERCONNECTEDSTATUS)
    }

    /**
     * An empty status leaves the previous status in place.
     */
    fun setLoginStatus(status: String) {
        if (status.isNotEmpty()) {
            loginParams.clear()
            loginParams.put(AdobeAnalytics.ContextKeys.LOGINSTATUS, status)
        }
    }

    /**
     * trackAction takes this same path, so both reach trackContext and get login and consent
     * merging.
     */
    fun track(block: AdobeAnalyticsDsl.() -> Unit) {
        val analyticsDsl = AdobeAnalyticsDsl().apply(block)
        trackContext(analyticsDsl.build())
    }

    fun trackAction(block: AdobeAnalyticsDsl.() -> Unit) = track(block)

    /**
     * Unlike track, this goes through trackState, which never adds login or consent params and
     * always sends a state.
     */
    fun trackStateWithBlock(state: String = "", block: AdobeAnalyticsDsl.() -> Unit) {
        val analyticsDsl = AdobeAnalyticsDsl().apply(block)
        trackState(state, analyticsDsl.build())
    }

    /**
     * Properties are put after the caller's data, so a property with the same key overrides the
     * caller's value.
     */
    fun trackState(state: String = "", contextData: Map<String, String> = emptyMap()) {
        val mutableContextData = contextData.toMutableMap()
        mutableContextData.putAll(properties)
        logTrack("State", mutableContextData)
        MobileCore.trackState(state, mutableContextData)
    }

    /***
     * Merges login params, the stored properties (only when targeting is opted in) and targeting params
     * into a copy of the context data, then sends it as an action when it holds a CTA click, else as a state.
     */
    fun trackContext(contextMap: Map<String, String>) {
        val mutableContextData = contextMap.toMutableMap()

        // Before setTargetingSdkConsent is first called, the key is absent and properties are left
        // out.
        val isTargetingOptedIn = targetingParams["cm.ssf"] == "0"

        // The later putAll wins, so targeting params override properties, properties override
        // login params, and login params override event data.
        mutableContextData.putAll(loginParams)

        if (isTargetingOptedIn) {
            mutableContextData.putAll(properties)
        }

        mutableContextData.putAll(targetingParams)

        // A missing page name gives an empty screen name for either call.
        val screenName = mutableContextData[AdobeAnalytics.ContextKeys.PAGENAME] ?: ""

        // The key only has to be present, so even an empty CTA value takes the action path.
        if (mutableContextData.containsKey(AdobeAnalytics.ContextKeys.CTACLICK)) {
            val ctaClick = mutableContextData[AdobeAnalytics.ContextKeys.CTACLICK] ?: ""
            val ruleType = mutableContextData[AdobeAnalytics.ContextKeys.RULETYPE] ?: ""

            // A rule type equal to the CLICK value sets "RFY-CLICK"; any other type uses the page
            // name, and either one replaces an action page name set by the builder.
            if (ruleType == FoundryAnalytics.FoundryAnalyticsType.RuleType.CLICK.value) {
                mutableContextData[AdobeAnalytics.ContextKeys.ACTIONPAGENAME] = "RFY-CLICK"
            } else {
                mutableContextData[AdobeAnalytics.ContextKeys.ACTIONPAGENAME] = screenName
            }

            logTrack("Action = $ctaClick", mutableContextData)
            MobileCore.trackAction(
                ctaClick,
                mutableContextData
            )
        } else {
            logTrack("State = $screenName", mutableContextData)
            MobileCore.trackState(screenName, mutableContextData)
        }
    }

    /**
     * Lifecycle start runs only when a non-empty advertising id is found; LAT is "1" when limit ad
     * tracking is on, else "0".
     */
    fun onResume(context: Context, scope: CoroutineScope) {
        scope.launch {
            val advInfo = getGoogleAdvertisingInfoObject(context)
            val advId = advInfo?.id
            if (advId.isNotNullOrEmpty()) {
                MobileCore.setAdvertisingIdentifier(advId)
                val lat = if (advInfo?.isLimitAdTrackingEnabled == true) "1" else "0"
                MobileCore.lifecycleStart(mapOf(AdobeAnalytics.ContextKeys.LAT to lat))
            }
        }
    }

    fun onPause() {
        MobileCore.lifecyclePause()
    }

    /**
     * Stores the integer as a string, e.g. 0 becomes "0", which trackContext reads as opted in.
     */
    fun setTargetingSdkConsent(targetingCookiesStatus: Int) {
        targetingParams["cm.ssf"] = targetingCookiesStatus.toString()
        otDebug("AdobeAnalyticsManager cm.ssf", targetingCookiesStatus.toString())
    }

    /**
     * Empties the login status so later trackContext events carry no login key.
     */
    fun clearLoginMap() {
        loginParams.clear()
    }
}
