/*
 * Wraps the Braze SDK for the app: it writes the user's profile attributes, switches the Braze
 * user, records push opt-in and unsubscribe topics, and logs custom events with optional
 * properties. Each call reaches the SDK through the braze getter, so no SDK handle is stored.
 * Profile and push writes act only when Braze has a current user, while event logging runs
 * regardless. Call setCustomerId before setBrazeUserProfile, because the profile is written only
 * when the current Braze user id matches the user's uid.
 */
package com.dormevel.app.common.core.braze

import android.content.Context
import android.util.Log
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.account.model.User
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties
import javax.inject.Inject

class BrazeUtils @Inject constructor(
    val context: Context
) {

    /**
     * Looked up on every access from the injected context instead of being kept in a field.
     */
    val braze: Braze
        get() {

            return Braze.getInstance(context)
        }

    /**
     * Copies User fields onto the current Braze user. The uid check ignores case, and a null uid
     * compares as an empty string, so a Braze id "AB12" matches uid "ab12", but a different id
     * skips the whole write. If an exception is thrown part-way, it is logged and the attributes
     * after it are not written.
     */
    fun setBrazeUserProfile(user: User) {
        val brazeUser = braze.currentUser
        if (brazeUser != null) {
            if (brazeUser.userId.equals(user.uid ?: "", ignoreCase = true)) {
                try {
                    brazeUser.setFirstName(user.firstName)
                    // A missing autoRenew is stored as false, so the attribute is written in both
                    // cases.
                    if (user.autoRenew != null) {
                        brazeUser.setCustomUserAttribute(
                            BrazeConstants.Attributes.AUTO_RENEW,
                            user.autoRenew
                        )
                    } else {
                        brazeUser.setCustomUserAttribute(BrazeConstants.Attributes.AUTO_RENEW, false)
                    }
                    // A null birth year, and below a null city or state, is sent as an empty
                    // string and overwrites the earlier value.
                    brazeUser.setCustomUserAttribute(
                        BrazeConstants.Attributes.BIRTH_YEAR,
                        user.yearOfBirth ?: ""
                    )
                    // Membership status, expiry and enroll date are skipped when null, which
                    // leaves the value Braze already holds.
                    if (user.membershipStatus != null) {
                        brazeUser.setCustomUserAttribute(
                            BrazeConstants.Attributes.MEMBERSHIP_STATUS,
                            user.membershipStatus
                        )
                    }
                    // The date string is parsed with a format that DateUtils derives from the
                    // string itself, then stored as epoch seconds so Braze keeps it as a date
                    // attribute.
                    if (user.membershipExpirationDate != null) {
                        brazeUser.setCustomUserAttributeToSecondsFromEpoch(
                            BrazeConstants.Attributes.EXPIRES,
                            DateUtils.convertDateToEpochSeconds(
                                user.membershipExpirationDate,
                                DateUtils.getDateFormat(user.membershipExpirationDate)
                            )
                        )
                    }
                    if (user.enrollDate != null) {
                        brazeUser.setCustomUserAttributeToSecondsFromEpoch(
                            BrazeConstants.Attributes.MEMBER_SINCE,
                            DateUtils.convertDateToEpochSeconds(
                                user.enrollDate,
                                DateUtils.getDateFormat(user.enrollDate)
                            )
                        )
                    }
                    brazeUser.setHomeCity(user.city ?: "")
                    brazeUser.setCustomUserAttribute(
                        BrazeConstants.Attributes.STATE,
                        user.state ?: ""
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "setBrazeUserProfile: failed to write user attributes", e)
                }
            }
        }
    }

    /**
     * Switches Braze to this id, so the attributes and events that follow are recorded against
     * that user.
     */
    fun setCustomerId(customerId: String?) {
        Log.d(TAG, "setCustomerId: $customerId")
        braze.changeUser(customerId)
    }

    /**
     * Maps the boolean to OPTED_IN or UNSUBSCRIBED; with no current user, nothing changes.
     */
    fun setPushNotificationPreference(pushNotificationOpted: Boolean) {
        val brazeUser = braze.currentUser
        if (brazeUser != null) {
            if (pushNotificationOpted) {
                brazeUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
            } else {
                brazeUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
            }
        }
    }

    fun setPushUnsubscribe(pushUnsubscribeArray: Array<String>) {
        val brazeUser = braze.currentUser
        // Duplicates are dropped before storing, so ["a","b","a"] is saved as ["a","b"].
        val set = pushUnsubscribeArray.toSet()
        if (brazeUser != null) {
            brazeUser.setCustomAttributeArray(BrazeConstants.Attributes.PUSH_UNSUBSCRIBE, set.toTypedArray())
        }
        // The flush is requested even when there is no current user, asking Braze to send queued
        // data right away.
        braze.requestImmediateDataFlush()
    }

    /**
     * Logs a Deal Reminder custom event that carries the deal name, category and toggle state as
     * properties.
     */
    fun tagDealsReminderEnabledEvent(dealName: String?, dealCategory: String?, date: Long, toggleState: Boolean) {
        val properties = BrazeProperties()
        properties.addProperty(BrazeConstants.Properties.DEAL_NAME, dealName)
        properties.addProperty(BrazeConstants.Properties.DEAL_CATEGORY, dealCategory)
        properties.addProperty(BrazeConstants.Properties.DEAL_TOGGLE_STATE, toggleState)
        braze.logCustomEvent(BrazeConstants.Properties.DEAL_REMINDER, properties)
    }

    fun tagEvent(eventName: String?) {
            braze.logCustomEvent(eventName)
    }

    /**
     * Null or empty params log the bare event. Otherwise each map entry becomes a string property,
     * so {"screen" to "home"} sends screen=home.
     */
    fun tagEventWithParams(eventName: String?, params: HashMap<String, String>?) {
            if (params == null || params.isEmpty()) {
                braze.logCustomEvent(eventName)
                return
            }
            val brazeProperties = BrazeProperties()
            for ((key, value) in params) {
                    key.let {
                        (brazeProperties.addProperty(
                            it,
                            value
                        ))
                }
            }
            braze.logCustomEvent(
                        eventName,
                        brazeProperties
                    )
    }

    /**
     * Built like the deal reminder, with the event name under a literal "Event Name" key and the
     * location added.
     */
    fun tagEventsReminderEnabledEvent(eventName: String?, eventCategory: String?, date: Long, eventLocation: String?, toggleState: Boolean) {
        val properties = BrazeProperties()
        properties.addProperty("Event Name", eventName)
        properties.addProperty(BrazeConstants.Properties.EVENT_CATEGORY, eventCategory)
        properties.addProperty(BrazeConstants.Properties.EVENT_LOCATION, eventLocation)
        properties.addProperty(BrazeConstants.Properties.EVENT_TOGGLE_STATE, toggleState)
        braze.logCustomEvent(BrazeConstants.Properties.EVENT_REMINDER, properties)
    }

    /**
     * Writes the location toggle as a boolean attribute; skipped when Braze has no current user.
     */
    fun tagLocationEnabledStatus(enableLocation: Boolean) {
        val brazeUser = braze.currentUser
        if (brazeUser != null) {
            brazeUser.setCustomUserAttribute(
                BrazeConstants.Attributes.LOCATION_SERVICES,
                enableLocation
            )
        }
    }

    /**
     * Follows the same pattern for the Suggestions boolean attribute.
     */
    fun tagSuggestionEnabledEvent(isSuggestionEnabled: Boolean) {
        val brazeUser = braze.currentUser
        if (brazeUser != null) {
            brazeUser.setCustomUserAttribute(
                BrazeConstants.Attributes.SUGGESTIONS,
                isSuggestionEnabled
            )
        }
    }

    companion object {
        const val TAG: String = "BrazeUtils"
    }
}
