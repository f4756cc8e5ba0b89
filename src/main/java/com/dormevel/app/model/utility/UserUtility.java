/*
 * Static helpers for the current user and the saved events and offers kept in Realm. Member
 * numbers are split into space-separated groups, and membership checks read status and expiry
 * strings from a User. Event queries treat an eventEndDate of 0 as no end date, and offer queries
 * treat an expiresOn of 0 (seconds) as no expiry. The reminder checks need a current user and then
 * look up the record case-insensitively by federated id. getNotifiableLocationsFrom builds on
 * those checks.
 */
package com.dormevel.app.model.utility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Pair;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.LocationNotifyResults;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.android.volley.VolleyError;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class UserUtility {

  /**
   * Formats the number and then strips the spaces again, so the clipboard gets the bare number.
   */
  public static void copyMemberNumber(Context context) {
    String formattedNumber = formatMemberNumber(UserManager.getInstance().getCurrentUser().getMemberNumber());
    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
      .setPrimaryClip(ClipData.newPlainText("member number", formattedNumber.replace(" ", "")));
  }

  /**
   * Group sizes are 3, 6, 9 and so on. For "1234567890" the groups are "123" and "456789", plus
   * the remainder "0", giving "123 456789 0". A nine-character number ends on a group boundary and
   * so ends with a space.
   */
  public static String formatMemberBarcodeNumber(String memberNumber) {
    StringBuilder sb = new StringBuilder();
    // Each group is three characters longer than the one before it
    int group = 1;
    int end;
    for (int start = 0; start < memberNumber.length(); start = end) {
      end = start + 3 * group;

      if (end > memberNumber.length()) {
        sb.append(memberNumber.substring(start, memberNumber.length()));
      } else {
        sb.append(memberNumber.substring(start, end));
        sb.append(" ");
      }
      group++;
    }

    return sb.toString();
  }

  /**
   * Splits the number into groups of three. "1234567" gives "123 456 7". "123456" gives "123 456 "
   * with a trailing space, and "" gives "". The early return ends the loop once a group would run
   * past the end.
   */
  public static String formatMemberNumber(String memberNumber) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < memberNumber.length(); i++) {
      int start = 3 * i;
      int end = start + 3;

      if (end > memberNumber.length()) {
        sb.append(memberNumber.substring(start, memberNumber.length()));
        return sb.toString();
      }

      sb.append(memberNumber.substring(start, end));
      sb.append(" ");
    }

    return sb.toString();
  }


  /**
   * Joins the names with a space only when both are non-null; a null part is dropped, and two
   * nulls give "". An empty string is not treated as missing, so ("", "X") gives " X".
   */
  public static String getUserFullName(String firstName, String lastName) {
    if (firstName == null && lastName == null) {
      return "";
    } else if (firstName == null) {
      return lastName;
    } else if (lastName == null) {
      return firstName;
    }
    return firstName + " " + lastName;
  }

  public static String getUserFullName(User user) {

    // Any exception, including one from a null user, is swallowed, and the method returns "".
    try {
      return getUserFullName(user.getFirstName(), user.getLastName());
    } catch (Exception e) {
    }
    return "";
  }

  public static boolean isEventSaved(String id) {
    return getEventStatus(id, UserManager.SavedEventStatuses.SAVED);
  }

  public static boolean isEventReserved(String id) {
    return getEventStatus(id, UserManager.SavedEventStatuses.RESERVED);
  }

  public static boolean isEventRemindNearBy(String id) {
    return getEventStatus(id, UserManager.SavedEventStatuses.REMIND_NEARBY);
  }

  /**
   * Any EventRealm with an exactly matching federatedId counts as saved; this match is
   * case-sensitive, unlike the one in getSavedEventWithId. RESERVED and REMIND_NEARBY also need
   * the record's isReserved or isNotifyPreference flag. With no record, every type gives false.
   */
  public static boolean getEventStatus(String id, UserManager.SavedEventStatuses type) {
    EventRealm eventRealm = RealmHelper.getInstance().getRealm().where(EventRealm.class)
      .equalTo("federatedId", id).findFirst();

    if (eventRealm == null)
      return false;

    switch (type) {
      case SAVED:
        return true;
      case RESERVED:
        return eventRealm.isReserved();
      case REMIND_NEARBY:
        return eventRealm.isNotifyPreference();
      default:
        return false;
    }

  }

  public static RealmResults<EventRealm> getPastSavedEventList() {
    Realm realm = RealmHelper.getInstance().getRealm();

    // currentTime is in milliseconds and is compared with eventEndDate. An event with eventEndDate
    // 0 counts as past only once its start is before startOfCurrentDay, not before the current
    // instant.
    long currentTime = System.currentTimeMillis();
    long startOfCurrentDay = DateAndTimeUtility
      .fetchDateWithoutTimeFactor(new Date(currentTime))
      .getTime();

    //Query return all saved Events which has eventEndDate in the past. Also it returns all saved events who
    //don't have eventEndDate but event startDate is in the past. Past saved events are returned in
    //reverse chronological order
    return realm
      .where(EventRealm.class)
        .notEqualTo("eventEndDate", 0)
        .lessThan("eventEndDate", currentTime)
      .or()
        .equalTo("eventEndDate", 0)
        .lessThan("eventStartDate", startOfCurrentDay)
      .sort("eventStartDate", Sort.DESCENDING)
      .findAll();
  }

  /**
   * For the same clock reading, these conditions are the exact complement of
   * getPastSavedEventList's, so each stored event falls into exactly one of the two lists; here
   * the soonest start comes first.
   */
  public static RealmResults<EventRealm> getUpcomingSavedEventList() {
    Realm realm = RealmHelper.getInstance().getRealm();

    long currentTime = System.currentTimeMillis();
    long startOfCurrentDay = DateAndTimeUtility
        .fetchDateWithoutTimeFactor(new Date(currentTime))
        .getTime();

    //Query return all saved Events which has eventEndDate in the future. Also it returns all saved
    // events who don't have eventEndDate but event startDate is in the future
    return realm
        .where(EventRealm.class)
        .notEqualTo("eventEndDate", 0)
        .greaterThanOrEqualTo("eventEndDate", currentTime)
        .or()
        .equalTo("eventEndDate", 0)
        .greaterThanOrEqualTo("eventStartDate", startOfCurrentDay)
        .sort("eventStartDate", Sort.ASCENDING)
        .findAll();
  }

  /**
   * Return all saved Event entities from Realm, latest start date first
   */
  public static RealmResults<EventRealm> getSavedEventList() {
    return RealmHelper.getInstance().getRealm()
        .where(EventRealm.class)
        .sort("eventStartDate", Sort.DESCENDING)
        .findAll();
  }

  /**
   * Matches federatedId ignoring case and returns the first hit or null; the reminder and
   * existence checks below treat that null as "not saved".
   */
  public static EventRealm getSavedEventWithId(String federatedId) {
    return RealmHelper
        .getInstance()
        .getRealm()
        .where(EventRealm.class)
        .equalTo("federatedId", federatedId, Case.INSENSITIVE)
        .findFirst();
  }

  /**
   * Return all non-expired saved OfferRealm entities from Realm
   */
  public static RealmResults<OfferRealm> getActiveSavedOffers() {
    Realm realm = RealmHelper.getInstance().getRealm();
    // expiresOn is in seconds, so the millisecond clock is divided by 1000 before the comparison.
    long current = System.currentTimeMillis() / 1000;
    return realm.where(OfferRealm.class)
        .equalTo("expiresOn", 0)
        .or()
        .greaterThan("expiresOn", current) // seconds
        .sort("merchantName")
        .findAll();
  }

  /**
   * The complement of getActiveSavedOffers: an offer whose expiresOn equals the current second is
   * expired here (<=) and excluded there (>). Both lists are sorted by merchantName, ascending.
   */
  public static RealmResults<OfferRealm> getExpiredSavedOffers() {
    Realm realm = RealmHelper.getInstance().getRealm();
    long current = System.currentTimeMillis() / 1000;
    return realm.where(OfferRealm.class)
        .notEqualTo("expiresOn", 0)
        .lessThanOrEqualTo("expiresOn", current) // seconds
        .sort("merchantName")
        .findAll();
  }

  /**
   * Filters in two steps: the query keeps offers with notifyPreference set, then isNotifiable is
   * checked on each result in memory and the matches are collected into a new ArrayList.
   */
  public static ArrayList<OfferRealm> getSavedAndNotifyingOfferList() {
    RealmResults<OfferRealm> savedList = RealmHelper.getInstance().getRealm().where(OfferRealm.class).
      equalTo("notifyPreference", true).findAll();
    ArrayList<OfferRealm> filteredList = new ArrayList<>();
    for (OfferRealm offer : savedList) {
      if (offer.isNotifiable()) {
        filteredList.add(offer);
      }
    }
    return filteredList;
  }

  /**
   * Like getSavedAndNotifyingOfferList but without the notifyPreference condition.
   */
  public static ArrayList<OfferRealm> getSavedNotifyableOfferList() {
    RealmResults<OfferRealm> savedList = RealmHelper.getInstance().getRealm().where(OfferRealm.class).
      findAll();
    ArrayList<OfferRealm> filteredList = new ArrayList<>();
    for (OfferRealm offer : savedList) {
      if (offer.isNotifiable()) {
        filteredList.add(offer);
      }
    }

    return filteredList;
  }

  /**
   * Null or empty ids return null before Realm is queried. An IllegalStateException from the query
   * is logged and also becomes null, so callers only need a null check.
   */
  public static OfferRealm getSavedOfferWithId(String fedId) {
    if (StringUtils.isEmpty(fedId)) {
      return null;
    }

    OfferRealm offer;
    try {
      offer = RealmHelper.getInstance().getRealm()
          .where(OfferRealm.class)
          .equalTo("federatedId", fedId, Case.INSENSITIVE)
          .findFirst();
    } catch (IllegalStateException e) {
      Logger.e("UserUtility", "Fetching saved offer with ID failed", e);
      offer = null;
    }

    return offer;
  }

  /**
   * Keeps a location when its dbrOfferId has an enabled offer reminder or matches any saved event,
   * whatever that event's reminder flag. Both checks return false when there is no current user,
   * so the result is then empty. Input order is kept.
   */
  public static ArrayList<LocationNotifyResults> getNotifiableLocationsFrom(ArrayList<LocationNotifyResults> offers) {
    ArrayList<LocationNotifyResults> notifiableLocations = new ArrayList<>();
    for (LocationNotifyResults offer : offers) {
      if ( isDealReminderEnabled(offer.getDbrOfferId()) || realmEventExistsForFederatedId(offer.getDbrOfferId())) {
        // Special case: Send notifications to users with event saved offers
        notifiableLocations.add(offer);
      }
    }
    return notifiableLocations;
  }

  /**
   * With a null activity, short-circuiting skips the biometric prompt and the logout branch runs.
   * Otherwise, a true prompt result only writes a log entry. A false result sends ForceLogout to
   * AppStateManager first, and then AppUtility logs the user out without a prompt.
   */
  public static void promptForFingerprint(UniversalRootActivity uRootActivity, boolean isRenewAlert) {
    if (uRootActivity != null &&
      (DialogUtility.promptForBiometrics(uRootActivity,
        true, isRenewAlert, uRootActivity.getAuthHandler(), "Confirm Password"))) {
      Logger.toLogFile("LOGIN", "prompt for fingerprint initial condition failed");
    } else {
      AppStateManager.getInstance(AARPNowApplication.getInstance()).onAction(AppStateManager.AppAction.ForceLogout);
      Logger.toLogFile("LOGIN", "prompt for fingerprint initial condition forced logout");
      AppUtility.forceLogoutWithNoPrompt(uRootActivity);
    }
  }

  /**
   * True only with a current user, a non-empty id, and a saved offer that has both
   * notifyPreference and isNotifiable set.
   */
  public static boolean isDealReminderEnabled(String savedOfferId) {
    User user = UserManager.getInstance().getCurrentUser();
    if (user == null || StringUtils.isEmpty(savedOfferId)) {
      return false;
    }

    boolean isEnabled = false;
    OfferRealm offerRealm = getSavedOfferWithId(savedOfferId);
    if (offerRealm != null && offerRealm.isNotifyPreference() && offerRealm.isNotifiable()) {
      // Save and remind offer
      isEnabled = true;
    }

    return isEnabled;
  }

  /**
   * Same steps for events, but only notifyPreference is required.
   */
  public static boolean isEventReminderEnabled(String savedEventId) {
    User user = UserManager.getInstance().getCurrentUser();
    if (user == null || StringUtils.isEmpty(savedEventId)) {
      return false;
    }
    boolean isEnabled = false;

    EventRealm eventRealm = getSavedEventWithId(savedEventId);
    if (eventRealm != null && eventRealm.isNotifyPreference()) {
      isEnabled = true;
    }

    return isEnabled;
  }

  /**
   * Checking for null first makes a missing user or flag give false instead of an unboxing
   * NullPointerException.
   */
  public static boolean isAutoRenew(User user) {
    if (user != null && user.getAutoRenew() != null) {
      return user.getAutoRenew();
    }

    return false;
  }

  /**
   * The status check only gates entry; the expiry date decides the result. The date is parsed as
   * yyyy-MM-dd when it matches patternYYYY_MM_dd, and as MM/dd/yyyy otherwise. A parse exception,
   * or an expiry at or before the current millisecond, gives false.
   */
  public static boolean isActiveMember(User user) {
    if (!isMember(user)) return false;
    String targetFormat = "MM/dd/yyyy";
    if (DateAndTimeUtility.patternYYYY_MM_dd.matcher(user.getMembershipExpirationDateAsString()).matches())
      targetFormat = "yyyy-MM-dd";
    try {
      long exp = DateAndTimeUtility.getTimeFromDateString(user.getMembershipExpirationDateAsString(), targetFormat);
      if (exp > System.currentTimeMillis()) {
        return true;
      }
    } catch (Exception e) {
      // Do nothing
    }

    return false;
  }


  /**
   * Checks only that a saved event exists for the id, not its reminder flag.
   */
  public static boolean realmEventExistsForFederatedId(String federatedId) {
    User user = UserManager.getInstance().getCurrentUser();
    if (user == null || StringUtils.isEmpty(federatedId)) {
      return false;
    }

    EventRealm eventRealm = getSavedEventWithId(federatedId);
    return (eventRealm != null);
  }

  /**
   * Sends one independent pushAlertEvent call per stored event, with its notifyPreference given as
   * the string "true" or "false". Nothing is sent without a current user.
   */
  public static void updateRemoteEventNotificationPrefsWithLocal() {
    if (UserManager.getInstance().getCurrentUser() == null) {
      return;
    }

    RealmResults<EventRealm> allSavedEvents = UserUtility.getSavedEventList();
    for (EventRealm eventRealm : allSavedEvents) {
      final String alertStatus = (eventRealm.isNotifyPreference() ? "true" : "false");
      NetworkCallManager.pushAlertEvent(eventRealm.getFederatedId(), alertStatus,
              response -> {
                onPushAlertSuccess(response);
              }, error -> {
                onPushAlertError(error);
              });
    }
  }

  private static void onPushAlertSuccess(GenericResponse response) {

  }

  private static void onPushAlertError(VolleyError error) {

  }

  /**
   * City comes first and state second; a null user throws.
   */
  public static Pair<String, String> getUserCityAndState(User user)
  {
    return new Pair<>(user.getCity(), user.getState());
  }

  /**
   * Matches "active", "expired" or "expire", ignoring case; any other status means not a member. A
   * null status throws inside the try, so the result stays false.
   */
  public static boolean isMember(User user) {
    if (null == user) return false;
    boolean isMember = false;
    try {
      String status = user.getMembershipStatus();
      if ((status.equalsIgnoreCase("active")) ||
        (status.equalsIgnoreCase("expired")) ||
        (status.equalsIgnoreCase("expire"))) {
        isMember = true;
      }
    } catch (Exception e) {
      // Just pass the exception
    }
    return isMember;
  }

  /**
   * After isMember passes, the current user's expiration string is parsed as yyyy-MM-dd and
   * reformatted to its year. Only the year string "2800" returns true.
   */
  public static boolean isLifetimeMember(User user) {
    if (isMember(user)) { // lifetime member has to be a member
      String expiryDate = DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(UserManager.getInstance().getCurrentUser().getMembershipExpirationDateAsString(), "yyyy-MM-dd"), "yyyy");
      if ("2800".equals(expiryDate)) {
        return true;
      }
    }
    return false;
  }
}
