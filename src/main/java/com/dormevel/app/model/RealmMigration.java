/*
 * Upgrades an on-disk Realm database from whatever schema version it was written with to the
 * current layout by running numbered schema steps in sequence inside migrate. Each step matches
 * one stored version, changes classes and fields through the dynamic schema API, and then advances
 * the local version counter so the next step's condition matches in the same call. Where a field
 * changes shape, the step adds a temporary or new field, fills it from the old data with one of
 * the private static copy helpers via transform, and only then removes or renames the old field.
 * Most steps assume the classes created or renamed by earlier steps already exist.
 */
package com.dormevel.app.model;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Migrates the Realm schema step by step, starting from the stored schema version
 * and applying each later step in turn.
 */

public class RealmMigration implements io.realm.RealmMigration {

    /**
     * Each block tests the running oldVersion and increments it at its end, so a database stored
     * at version 12 runs steps 12 through 54 in order within one call. The final block does not
     * increment, because nothing follows it. Blocks must stay in ascending order, and a new step
     * must be appended after the last one.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Version 0 needs no schema change; it only advances the counter so the version 1 step
        // applies next.
        if (oldVersion == 0) {
            oldVersion++;
        }

        if (oldVersion == 1) {
            schema.get("Person")
                    .addField("dsoUID", String.class);
            oldVersion++;
        }

        // The old notifyableByLocation values are dropped rather than copied. The primitive notify
        // field starts out unset on existing rows, since nothing carries the old data across.
        if (oldVersion == 2) {
            schema.get("OfferRealm")
                    .addField("notify", Boolean.TYPE)
                    .removeField("notifyableByLocation");

            schema.get("UserSavedDealInfo")
                    .addField("notify", Boolean.TYPE)
                    .removeField("notifyableByLocation");
            oldVersion++;
        }

        if (oldVersion == 3) {
            schema.get("Person")
                    .addField("analyticsMembershipStatus", String.class);
            oldVersion++;
        }

        if (oldVersion == 4) {
            // Marking identifier as PRIMARY_KEY and REQUIRED makes it a unique, non-null key for
            // each throttle record.
            schema.create("GeoNotificationThrottle")
                    .addField("identifier", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("lastNotificationFiredAtTime", Date.class);
            oldVersion++;
        }

        if (oldVersion == 5) {

            // The guard lets this step be skipped when the cookie class already exists. In that
            // case the Webauth class and the User.webauth link are skipped too, because all three
            // are created together inside this check.
            if (schema.get("AARPCookie") == null) {

                RealmObjectSchema cookieSchema = schema.create("AARPCookie")
                        .addField("name", String.class)
                        .addField("value", String.class)
                        .addField("domain", String.class)
                        .addField("path", String.class)
                        .addField("expires", Long.class);
                // Webauth holds a list of the cookie objects just created, and User then links to
                // one Webauth. The cookie schema has to exist before either of these can refer to
                // it.
                schema.create("Webauth")
                        .addRealmListField("cookies", cookieSchema);
                schema.get("User")
                        .addRealmObjectField("webauth", schema.get("Webauth"));
            }

            oldVersion++;
        }

        if (oldVersion == 6) {
            schema.get("Profile")
                    .addField("autoRenew", Boolean.TYPE);
            oldVersion++;
        }

        if (oldVersion == 7) {

            // Only errorMessage is checked. If it is already present, message is not added either,
            // and step 9 later removes both fields.
            if (!schema.get("User").hasField("errorMessage")) {
                schema.get("User")
                      .addField("message", String.class)
                      .addField("errorMessage", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 8) {
            schema.create("EventCategory")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name", String.class)
                    .addField("icon", String.class);
            oldVersion++;
        }

        // The two renames turn the capitalised link fields into lower-case names. Step 12 relies
        // on the new name userSavedDealInfo when it reads the saved deals.
        if (oldVersion == 9) {
            schema.get("User")
                    .removeField("message")
                    .removeField("errorMessage")
                    .removeField("status")
                    .removeField("statusCode")
                    .removeField("login")
                    .removeField("registration")
                    .renameField("UserSavedDealInfo", "userSavedDealInfo")
                    .renameField("UserSavedEventInfo", "userSavedEventInfo");
            oldVersion++;
        }

        if (oldVersion == 10) {
            // The new CallToActionRealm schema is kept in a local so it can be used straight away
            // as the element type of OfferRealm's ctaList.
            RealmObjectSchema calltoActionRealmSchema = schema.create("CallToActionRealm")
                    .addField("type", String.class)
                    .addField("text", String.class)
                    .addField("action", String.class);
            schema.get("OfferRealm")
                    .addRealmListField("ctaList", calltoActionRealmSchema);
            oldVersion++;
        }

        if (oldVersion == 11) {
            // Each User links to at most one TokenValidationResponse object, held in
            // tokenLifetimeValues, next to a primitive timestamp of the last check.
            final RealmObjectSchema tokenLifetimeValues = schema.create("TokenValidationResponse")
                .addField("status", String.class)
                .addField("valid", Boolean.TYPE)
                .addField("now", Long.TYPE)
                .addField("ttl", Long.TYPE)
                .addField("exp", Long.TYPE);
            schema.get("User")
                .addRealmObjectField("tokenLifetimeValues", tokenLifetimeValues)
                .addField("lastTokenExpirationCheck", Long.TYPE);
            oldVersion++;
        }

        if (oldVersion == 12) {
            // The order matters: userSavedOfferInfo must exist before transform fills it from
            // userSavedDealInfo, and userSavedDealInfo can only be removed afterwards. Removing it
            // first would lose every saved offer.
            schema.get("User")
                .addRealmListField("userSavedOfferInfo", schema.get("OfferRealm"))
                .transform(realmObject -> {
                    copySavedDealOffers(realmObject);
                })
                .removeField("userSavedDealInfo");

            // The UserSavedDealInfo class is deleted only after the User field that pointed to it
            // has been removed above.
            schema.remove("UserSavedDealInfo");

            schema.get("OfferRealm")
                .removeField("dealid")
                .removeField("isReminderNotificationRequired")
                .removeField("isRedeemedCoupon")
                .addField("isReminderSaved", Boolean.TYPE);
            oldVersion++;
        }

        if (oldVersion == 13) {
            // Apart from isReminderSaved, which step 12 added, the removed fields' values are
            // discarded with no transform.
            schema.get("OfferRealm")
                .addField("redemptionInstructions", String.class)
                .addField("imageUrl", String.class)
                .addField("memberExclusiveFlag", Boolean.TYPE)
                .addField("disclaimer", String.class)
                .removeField("sourceName")
                .removeField("sourceId")
                .removeField("merchantImageUrl")
                .removeField("createdOn")
                .removeField("images")
                .removeField("categoryIcon")
                .removeField("phoneNumber")
                .removeField("colors")
                .removeField("isSaved")
                .removeField("modifiedOn")
                .removeField("isReminderSaved")
                .removeField("redemptionPhone")
                .removeField("redemptionType");
            oldVersion++;
        }

        if (oldVersion == 14) {
            schema.get("LocationNotifyResults")
                .addField("offerFederatedId", String.class);

            // Realm cannot change a field's type in place, so a string list categoryTags_temp is
            // added and filled from the old object list. Then the old field is removed and the
            // temporary one takes over its name.
            schema.get("OfferRealm")
                .addRealmListField("categoryTags_temp", String.class)
                .transform(realmObject -> {
                    copyCategoryTagsAsStrings(realmObject);
                })
                .removeField("categoryTags")
                .renameField("categoryTags_temp", "categoryTags");
            oldVersion++;
        }

        if (oldVersion == 15) {
            schema.get("EventRealm")
                .removeField("isEventReminderSaved");
            oldVersion++;
        }

        if (oldVersion == 16) {
            schema.get("User")
                .removeField("rewardPoints");
            oldVersion++;
        }

        if (oldVersion == 17) {
            schema.create("LastSavedUser")
                .addField("email", String.class);
            oldVersion++;
        }

        if (oldVersion == 18) {
            schema.get("OfferRealm")
                .addField("memberCardUsedToRedeem", Boolean.TYPE);
            oldVersion++;
        }

        if (oldVersion == 19) {
            // After this rename the class is known only as LocationForFeed, which steps 30 and 50
            // use.
            schema.rename("Location", "LocationForFeed");
            schema.remove("CurrentLocation");
            oldVersion++;
        }

        if (oldVersion == 20) {
            // offerFederatedId, added in step 14, is removed here again together with the other
            // location fields, and nothing copies their values.
            schema.get("LocationNotifyResults")
                .removeField("type")
                .removeField("sourceName")
                .removeField("sourceId")
                .removeField("countyNumber")
                .removeField("offerFederatedId")
                .removeField("noLocations")
                .removeField("zip")
                .removeField("name")
                .removeField("number")
                .removeField("id")
                .addField("distance", Double.TYPE)
                .addField("locationId", String.class)
                .addField("dbrOfferId", String.class);

            // The notify field that step 2 added to OfferRealm is removed here.
            schema.get("OfferRealm")
                .removeField("notify")
                .addField("geolocExperienceType", String.class)
                .addField("noLocations", Boolean.TYPE);
            oldVersion++;
        }

        if (oldVersion == 21) {
            schema.get("OfferRealm")
                .addField("merchantPhone", String.class);
            oldVersion++;
        }

        if (oldVersion == 22) {
            schema.get("OfferRealm").addField("createdOn", Long.TYPE);
            schema.get("OfferRealm").addField("startsOn", Long.TYPE);
            // expiresOn is removed and added again as a primitive long, which changes its type.
            // Existing expiry values are not copied into the new field.
            schema.get("OfferRealm").removeField("expiresOn");
            schema.get("OfferRealm").addField("expiresOn", Long.TYPE);
            oldVersion++;
        }

        if (oldVersion == 23) {
            schema.get("OfferRealm").addField("redemptionUrl", String.class);
            oldVersion++;
        }

        if (oldVersion == 24) {
            schema.get("OfferRealm").addField("dbrOfferType", String.class);
            oldVersion++;
        }

        if (oldVersion == 25) {
            schema.get("OfferRealm").addField("hideLeavingAARPMessage", Boolean.TYPE);
            oldVersion++;
        }

        if (oldVersion == 26) {
            schema.get("OfferRealm").addField("parentDBROfferID", String.class);
            schema.get("OfferRealm").addField("isOfferLTMO", Boolean.TYPE);
            oldVersion++;
        }

        if (oldVersion == 27) {
            schema.get("OfferRealm").addField("offerTiming", String.class);
            oldVersion++;
        }

        if (oldVersion == 28) {
            schema.get("OfferRealm").addField("lineOfBusiness", String.class);
            oldVersion++;
        }

        if (oldVersion == 29) {
            schema.get("OfferRealm").addField("ltmoDaysLeftControl", Integer.class);
            oldVersion++;
        }

        if (oldVersion == 30) {
            // delete stored feed locations that still have an address
            realm.where("LocationForFeed")
                    .isNotNull("address")
                    .findAll()
                    .deleteAllFromRealm();

            // OfferRealm's locations field is removed before the location class's fields are
            // stripped. Only the rows with a null address are left in LocationForFeed.
            schema.get("OfferRealm").removeField("locations");

            RealmObjectSchema locationSchema = schema.get("LocationForFeed");
            locationSchema.removeField("fenceRadius");
            locationSchema.removeField("locationName");
            locationSchema.removeField("type");
            locationSchema.removeField("postalCode");
            locationSchema.removeField("address2");
            locationSchema.removeField("address");
            locationSchema.removeField("phone");
            locationSchema.removeField("sourceName");
            locationSchema.removeField("sourceId");

            oldVersion++;
        }

        if (oldVersion == 31) {

            // RewardsAccount is created and linked from User in the same step, so the rewards
            // object steps 32 to 38 extend always has a link from User.
            RealmObjectSchema rewardsAccountSchema = schema.create("RewardsAccount")
                .addField("balance", Integer.TYPE)
                .addField("savings", String.class)
                .addField("isEnrolled", Boolean.TYPE)
                .addField("appDownloadPointsWereCredited", Boolean.TYPE)
                .addRealmListField("activityNames", String.class);
            schema.get("User")
                .addRealmObjectField("rewardsAccount", rewardsAccountSchema);

            oldVersion++;
        }

        if (oldVersion == 32) {
            schema.get("RewardsAccount")
                .addField("belnovelId", String.class)
                .addField("belnovelUserToken", String.class)
                .addField("belnovelMobileToken", String.class);

            // connected is declared with the boxed Boolean class, so unlike the primitive flags
            // used elsewhere it can hold null.
            schema.create("FitnessTracker")
              .addField("type", String.class)
              .addField("connected", Boolean.class)
              .addField("logoUrl", String.class)
              .addField("displayName", String.class)
              .addField("tagline", String.class)
              .addField("connectUrl", String.class);

            oldVersion++;
        }

        if (oldVersion == 33) {
            schema.get("FitnessTracker")
                .addField("disconnectUrl", String.class);

            oldVersion++;
        }

        if (oldVersion == 34) {
            // This links the FitnessTracker class created in step 32 into RewardsAccount as a
            // single object reference.
            schema.get("RewardsAccount")
                .addField("currentLMPTrackerType", String.class)
                .addRealmObjectField("fitnessTracker", schema.get("FitnessTracker"));
            oldVersion++;
        }

        if (oldVersion == 35) {
            // boolean.class is the same primitive type as Boolean.TYPE, so this flag is
            // non-nullable.
            schema.get("RewardsAccount")
                .addField("isEmailOptedIn", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 36) {
            schema.get("RewardsAccount")
                .addField("isPhoneVerified", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 37) {
            schema.get("OfferRealm")
                .addField("categoryPagePath", String.class);
            oldVersion++;
        }

        if (oldVersion == 38) {
            schema.get("RewardsAccount")
                .addField("belnovelUserId", String.class);
            oldVersion++;
        }

        if (oldVersion == 39) {
            // The flat fields must be added before transform runs, because copyProfileFields
            // writes into them. The metro and spouse links reuse the existing Metro and Spouse
            // classes.
            schema.get("User")
                .addField("legacyId", String.class)
                .addField("autoRenew", String.class)
                .addField("federatedId", String.class)
                .addField("points", Integer.class)
                .addField("firstName", String.class)
                .addField("lastName", String.class)
                .addField("enrollDate", String.class)
                .addField("membershipStatus", String.class)
                .addField("membershipExpirationDate", String.class)
                .addField("city", String.class)
                .addField("state", String.class)
                .addField("zip", String.class)
                .addField("country", String.class)
                .addField("memberNumber", String.class)
                .addField("dateOfBirth", String.class)
                .addField("streetAddress", String.class)
                .addField("email", String.class)
                .addRealmObjectField("metro", schema.get("Metro"))
                .addRealmObjectField("spouse", schema.get("Spouse"))
                .transform(realmObject -> {
                    // This copies the values out of the linked profile, including its person and
                    // first address, while profile still exists. It runs before profile is removed
                    // further down the chain.
                    copyProfileFields(realmObject);
                })
                .addField("coiStatus", String.class)
                .addField("membershipType", String.class)
                .addField("yearOfBirth", String.class)
                .addField("personId", String.class)
                .removeField("profile")
                .renameField("userId", "uid");
            oldVersion++;
        }

        if (oldVersion == 40) {
            // The coordinates and metroArea are filled from the metro link that step 39 copied in,
            // and only after that is metro removed.
            schema.get("User")
                .addField("latitude", Double.TYPE)
                .addField("longitude", Double.TYPE)
                .addField("metroArea", String.class)
                .transform(realmObject -> {
                    copyMetroFields(realmObject);
                })
                .removeField("metro");
            oldVersion++;
        }

        if (oldVersion == 41) {
            RealmObjectSchema userSchema = schema.get("User");
            // This converts the "Y"/"N" string that step 39 wrote back to a Boolean, going through
            // autorenew_tmp because a field's type cannot change in place. For example, a profile
            // autoRenew of true became "Y" in step 39 and ends up as true here.
            userSchema.addField("autorenew_tmp", Boolean.class)
                .transform(realmObject -> {
                    convertAutoRenewToBoolean(realmObject);
                })
                .removeField("autoRenew")
                .renameField("autorenew_tmp", "autoRenew");
            oldVersion++;
        }

        if (oldVersion == 42) {
            schema.get("OfferRealm")
                .addField("isRedeemableOnlyInPerson", Boolean.TYPE)
                .addField("authenticationCodeProviderURL", String.class);
            oldVersion++;
        }

        if (oldVersion == 43) {
            schema.get("OfferRealm")
                .addField("showRedeemCta2", Boolean.class)
                .addField("howToRedeem", String.class)
                .addField("howToRedeem2", String.class)
                .addField("howToRedeemUrl2", String.class)
                .addField("authenticationCode2ProviderURL", String.class);
            oldVersion++;
        }

        if (oldVersion == 44) {
            schema.get("OfferRealm")
                .addField("asiCategory", String.class)
                .addField("analyticsBrand", String.class)
                .addField("analyticsOfferId", String.class)
                .addField("categoryList", String.class)
                .addField("subcategoryList", String.class);
            oldVersion++;
        }

        if (oldVersion == 45) {
            schema.get("OfferRealm")
                .addField("merchantPhoneLabel", String.class)
                .addField("showPhoneNumberAboveCta", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 46) {
            schema.get("OfferRealm")
                .addField("isAdvertisement", Boolean.class)
                .addField("advertisementSortOrder", String.class)
                .addField("offerType", String.class);
            oldVersion++;
        }

        if (oldVersion == 47) {
            // This removes the four fields step 43 added; only howToRedeem, added in the same
            // step, stays.
            schema.get("OfferRealm")
                .removeField("showRedeemCta2")
                .removeField("howToRedeem2")
                .removeField("howToRedeemUrl2")
                .removeField("authenticationCode2ProviderURL");
            oldVersion++;
        }

        if (oldVersion == 48) {
            schema.get("OfferRealm")
                .addField("title", String.class);
            oldVersion++;
        }

        if (oldVersion == 49) {
            schema.get("OfferRealm")
                .addField("hideRestrictionsTab", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 50) {
            schema.get("LocationForFeed")
                .addField("isProcessing", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 51) {
            schema.create("AppVersion")
                .addField("ID", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("version", Integer.class)
                .addField("versionName", String.class);
            oldVersion++;
        }

        if (oldVersion == 52) {
            schema.get("EventRealm")
                .addField("publishToState", String.class)
                .addField("initiativeEventType", String.class);
            oldVersion++;
        }

        if (oldVersion == 53) {
            RealmObjectSchema userSchema = schema.get("User");
            // The null and hasField checks let this step run without error when addressLine2 or
            // isApplePurchaseMembership is already present or the User class is absent.
            if (userSchema != null && !userSchema.hasField("isApplePurchaseMembership")) {
                userSchema.addField("isApplePurchaseMembership", Boolean.class);
            }
            oldVersion++;
        }

        if (oldVersion == 54) {
            RealmObjectSchema userSchema = schema.get("User");
            // As the last step, this block leaves oldVersion unchanged; a later step would need to
            // add the increment here before its own block.
            if (userSchema != null && !userSchema.hasField("addressLine2")) {
                userSchema.addField("addressLine2", String.class);
            }
        }
    }

    /**
     * Runs once per User during step 12. For each saved-deal entry it appends that entry's linked
     * offer object to the new userSavedOfferInfo list, keeping the original order.
     */
    private static void copySavedDealOffers(DynamicRealmObject realmObject) {
        RealmList<DynamicRealmObject> deals = realmObject.getList("userSavedDealInfo");

        RealmList<DynamicRealmObject> offers = realmObject.getList("userSavedOfferInfo");

        for (DynamicRealmObject deal : deals) {
            // Only the linked offer moves across; every other field of the deal entry is lost when
            // UserSavedDealInfo is removed afterwards.
            offers.add(deal.getObject("offer"));
        }
    }

    /**
     * Reads the old categoryTags list, whose elements are objects holding a string in data. It
     * appends each string to the new categoryTags_temp list in the same order, so two tags with
     * data "a" and "b" become the string list ["a", "b"].
     */
    private static void copyCategoryTagsAsStrings(DynamicRealmObject realmObject) {
        RealmList<DynamicRealmObject> categoryTags = realmObject.getList("categoryTags");

        RealmList<String> tempCategoryTags = realmObject.getList("categoryTags_temp", String.class);

        for (DynamicRealmObject categoryTag : categoryTags) {
            tempCategoryTags.add(categoryTag.getString("data"));
        }
    }

    /**
     * Runs once per User in step 39 and copies values from the nested profile graph into the new
     * flat User fields. It reads profile, its person link and the first address unguarded, so it
     * relies on every user having all three.
     */
    private static void copyProfileFields(DynamicRealmObject realmObject) {
        DynamicRealmObject profileObject = realmObject.getObject("profile");
        // The primitive boolean is stored as "Y" or "N" because User.autoRenew is a String at this
        // version. Step 41 later turns it back into a Boolean.
        realmObject.set("autoRenew", (profileObject.getBoolean("autoRenew") ? "Y" : "N"));
        realmObject.set("federatedId", profileObject.getString("federatedId"));
        realmObject.set("points", profileObject.getInt("points"));
        DynamicRealmObject person = profileObject.getObject("person");
        realmObject.set("firstName", person.getString("firstName"));
        realmObject.set("lastName", person.getString("lastName"));
        // Some source and target names differ: memberSince goes to enrollDate, expires to
        // membershipExpirationDate, birthday to dateOfBirth and addressLine1 to streetAddress.
        realmObject.set("enrollDate", profileObject.getString("memberSince"));
        realmObject.set("membershipStatus", person.getString("membershipStatus"));
        realmObject.set("membershipExpirationDate", profileObject.getString("expires"));
        // Only index 0 of the addresses list is used; any further addresses are not carried over.
        DynamicRealmObject address = (DynamicRealmObject) profileObject.getList("addresses").get(0);
        realmObject.set("city", address.getString("city"));
        realmObject.set("state", address.getString("state"));
        realmObject.set("zip", address.getString("zip"));
        realmObject.set("country", address.getString("country"));
        realmObject.set("memberNumber", person.getString("memberNumber"));
        realmObject.set("dateOfBirth", person.getString("birthday"));
        realmObject.set("streetAddress", address.getString("addressLine1"));
        realmObject.set("email", person.getString("email"));
        // metro and spouse are copied as links to the existing objects, not as field-by-field
        // copies. Step 40 later flattens metro.
        realmObject.set("metro", profileObject.getObject("metro"));
        realmObject.set("spouse", profileObject.getObject("spouse"));
    }

    /**
     * Runs once per User in step 40. It copies the coordinates and the metro name, and uses the
     * metro's zip, city and state only to fill gaps in the user's own address.
     */
    private static void copyMetroFields(DynamicRealmObject realmObject) {
        DynamicRealmObject metro = realmObject.getObject("metro");
        // A user without a metro link is left untouched, so its new coordinates and metroArea keep
        // their default values.
        if (metro != null) {
            realmObject.set("latitude", metro.getDouble("latitude"));
            realmObject.set("longitude", metro.getDouble("longitude"));
            realmObject.set("metroArea", metro.getString("name"));
            // StringUtils.isEmpty is true for both null and "", so a user zip of "" is replaced by
            // the metro's zip, while a user zip of "12345" is kept.
            if (StringUtils.isEmpty(realmObject.getString("zip"))) {
                realmObject.set("zip", metro.getString("zip"));
            }

            if (StringUtils.isEmpty(realmObject.getString("city"))) {
                realmObject.set("city", metro.getString("city"));
            }

            if (StringUtils.isEmpty(realmObject.getString("state"))) {
                realmObject.set("state", metro.getString("state"));
            }
        }
    }

    /**
     * Runs once per User in step 41 and maps the string autoRenew onto the Boolean autorenew_tmp.
     */
    private static void convertAutoRenewToBoolean(DynamicRealmObject realmObject) {
        String autoRenew = realmObject.getString("autoRenew");
        // A null string leaves autorenew_tmp unset, and since that field is a nullable Boolean the
        // user ends up with a null autoRenew.
        if (autoRenew != null) {
            // Only the exact string "Y" becomes true; "N", "y" and any other value become false.
            realmObject.setBoolean("autorenew_tmp", autoRenew.equals("Y"));
        }
    }
}
