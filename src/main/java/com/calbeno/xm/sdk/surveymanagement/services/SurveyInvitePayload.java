/*
 * Builds the request body and checksum for a survey management contact invite. The constructor
 * fills the fields in this order: the contact, the measure configuration, the app's locale, then
 * replay ids read from the CPP store. toJson3 serializes the instance with Gson under the
 * SerializedName keys, and computeChecksum hashes a pipe-joined subset of the same fields.
 * userKey1 is a fresh timestamp on each construction, so two instances built from the same input
 * give different checksums.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.Core;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.environment.Environment;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class SurveyInvitePayload {

    /**
     * The constructor sets this to the construction time in milliseconds, so it differs on each
     * payload and changes the checksum.
     */
    @SerializedName("userKey1")
    private String userKey1 = "";

    /**
     * Stays empty unless all three replay ids are found; it then holds the visitor id, which
     * brings that id into the checksum.
     */
    @SerializedName("userKey2")
    private String userKey2 = "";

    @SerializedName("userKey3")
    private String userKey3 = "";

    /**
     * Fallback culture, kept when no application context is available; applyLocale otherwise
     * replaces it.
     */
    @SerializedName("culture")
    private String culture = "en-gb";

    @SerializedName("preloadData")
    private Map<String, String> preloadData = new HashMap<>();

    /**
     * For the contact type not in use, email or mobileNumber is set to an empty string rather than
     * null. Gson omits null fields by default, so this way both keys are still written.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("campaignId")
    private String campaignId;

    /**
     * The replay fields stay null unless all three CPP ids are present, in which case Gson leaves
     * them out of the JSON.
     */
    @SerializedName("replayUrl")
    private String replayUrl;

    @SerializedName("replayIdSite")
    private String replaySiteId;

    @SerializedName("replayIdPage")
    private String replayPageId;

    @SerializedName("replayIdVisitor")
    private String replayVisitorId;

    @SerializedName("replayVersion")
    private String replayVersion;

    /**
     * Turns the environment prefix into a host-name suffix: for example, a prefix of abc gives
     * -abc. A null or empty prefix gives an empty string, so the host gets no extra segment.
     */
    private String getPrefixSuffix() {
        String prefix = Environment.instance().getPrefix();
        if (prefix != null && !prefix.equals(""))
            return "-".concat(prefix);
        else
            return "";
    }

    /**
     * Picks the host by an exact, case-sensitive match on the region, US or EU. It inserts the
     * prefix suffix after the region label and adds the site and page ids as query parameters. Any
     * other region yields null, which leaves replayUrl null. The region must not be null, since
     * equals is called on it.
     */
    public String buildReplayUrl() {

        String region = getRegion2();
        String prefixSuffix = getPrefixSuffix();

        if (region.equals("US")) {
            return String.format("https://us%s.replay-player.example/mpathy/replay/player?idsite=%s&idpage=%s", prefixSuffix, replaySiteId, replayPageId);

        }

        if (region.equals("EU")) {
            return String.format("https://eu%s.replay-player.example/dba/replay/player?idsite=%s&idpage=%s", prefixSuffix, replaySiteId, replayPageId);

        }

        return null;

    }

    /**
     * The match is anchored at the start. A number beginning with +, 00, 011 or 010 counts as
     * already carrying an international prefix; for example, 00447700 matches and 07700 does not.
     */
    private static boolean hasCountryCodePrefix(String phoneNumber) {
        String regex = "^(\\+|00|011|010)";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phoneNumber).find();
    }


    /**
     * @param phoneNumber phone number as provided by client / app
     * @param countryCode country code upon which to prefix if we have no prefix
     * @return the phone number with only digits and an optional leading plus sign
     */
    public static String normalizePhoneNumber(String phoneNumber, String countryCode) {

        // Strip all non-numeric characters except a leading plus sign
        phoneNumber = phoneNumber.replaceAll("(?!^\\+|\\d)\\D", "");

        // Worked example: 07700 900-123 with country code 44 strips to 07700900123, has no prefix,
        // loses its leading 0 and becomes +447700900123. A number already starting with + or 00 is
        // returned stripped but otherwise unchanged. So is any number when the country code is
        // null, empty or -1. Only one leading zero is dropped, and a null phone number throws at
        // the replaceAll call.
        if (!hasCountryCodePrefix(phoneNumber) && !isEmptyOrUnset(countryCode)) {

            // We have a default country code, with no number prefix

            // Remove leading 0 as need to add country code as necessary
            if (phoneNumber.startsWith("0"))
                phoneNumber = phoneNumber.substring(1);

            // A country code given as 0044 or +44 is used as is, while a bare 44 gets a plus
            // prepended.
            String countryCodePrefix = hasCountryCodePrefix(countryCode) ? countryCode : "+" + countryCode;
            phoneNumber = String.format("%s%s", countryCodePrefix, phoneNumber);
        }

        return phoneNumber;
    }

    /**
     * contactType decides which of email and mobileNumber carries the contact; the other is set
     * empty. applyLocale and loadCppReplayIds run last because they only add to the fields set
     * above; the replay ids feed userKey2 and replayUrl.
     */
    public SurveyInvitePayload(String contactId, ContactType contactType, String countryCode, MeasureConfigurationInternal measureConfigurations) {
        campaignId = measureConfigurations.getCampaignId();
        email = contactType.equals(ContactType.Email) ? contactId : "";
        mobileNumber = contactType.equals(ContactType.PhoneNumber) ? normalizePhoneNumber(contactId, countryCode) : "";
        userKey1 = String.valueOf(System.currentTimeMillis());
        preloadData = measureConfigurations.getParameters();
        replayVersion = "1";
        applyLocale();
        loadCppReplayIds();
    }

    /**
     * Load replay ids from CPP store into payload, if all of them are stored.
     */
    private void loadCppReplayIds() {

        // All three ids must be present. If any lookup returns null, none are applied, so a
        // partial set never reaches the payload and userKey2 stays empty.
        String replayId = null;
        String replayIdVisitor = null;
        String replayIdSite = null;

        replayId = Core.getCPPValue("mpathy_idpage");
        replayIdVisitor = Core.getCPPValue("mpathy_idvisitor");
        replayIdSite = Core.getCPPValue("mpathy_idsite");

        if (replayId != null && replayIdVisitor != null && replayIdSite != null) {
            this.setReplayIds(replayId, replayIdVisitor, replayIdSite);
        }

    }

    private String getRegion2() {
        return Environment.instance().getRegion();
    }

    /**
     * replayUrl is built last because buildReplayUrl reads replaySiteId and replayPageId, which
     * would still be null if it ran before they are set.
     */
    private void setReplayIds(String replayId, String replayIdVisitor, String replayIdSite) {
        replayPageId = replayId;
        replayVisitorId = replayIdVisitor;
        userKey2 = replayIdVisitor;
        replaySiteId = replayIdSite;
        replayUrl = buildReplayUrl();
    }

    /**
     * Treats null, empty and -1 all as no country code, so normalizePhoneNumber leaves the number
     * without a prefix in each case.
     */
    private static boolean isEmptyOrUnset(String s) {
        return (s == null || s.equals("") || s.equals("-1"));
    }

    // Get locale from Android app context
    private void applyLocale() {
        // Locale.toString uses an underscore, so en_GB becomes en_gb, unlike the hyphenated
        // default. With no application or no locale, the default stays.
        Context context = CoreContext.getInstance().getApplication();
        if (context != null) {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale != null)
                this.culture = locale.toString().toLowerCase();
        }
    }

    /**
     * Hex-encodes the SHA-256 digest of the input's UTF-8 bytes, padding each byte to two digits:
     * byte 0x0a gives 0a, so the result is always 64 characters. Any checked exception is rethrown
     * as an unchecked RuntimeException.
     */
    private String sha256Hex(String input) {

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(input.getBytes("UTF-8"));

            StringBuilder hexString = new StringBuilder();

            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(0xff & bytes[i]);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Joins campaignId, email, mobileNumber, userKey1, userKey2 and userKey3 with | in that fixed
     * order. For example, an email contact with no replay ids gives campaign|email||T|| where T is
     * the timestamp. String concatenation writes any null field as the text null.
     */
    public String computeChecksum() {

        final String seperator = "|";
        String checksumString = "";

        checksumString += this.campaignId + seperator;
        checksumString += this.email + seperator;
        checksumString += this.mobileNumber + seperator;
        checksumString += this.userKey1 + seperator;
        checksumString += this.userKey2 + seperator;
        checksumString += this.userKey3;

        return sha256Hex(checksumString);
    }

    /**
     * Serializes every field under its SerializedName key, so replaySiteId appears as
     * replayIdSite; under Gson's default settings, null fields are omitted.
     */
    public String toJson3() {
        return new Gson().toJson(this);
    }
}
