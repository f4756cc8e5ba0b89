/*
 * Holds the app's shared literals as static fields: string keys and action names, numeric codes
 * and limits, hyphenated tracking labels, and web addresses. Most fields are static final with
 * literal values, and the Java compiler copies those into every class that reads them, so changing
 * one means recompiling its readers. Some addresses are not compile-time constants. They are built
 * once during class initialization, in declaration order, from a base host picked by a StringUtils
 * comparison, from SECURE_PREFIX, and from a field of NetworkCallManager. A few non-final String
 * fields are shared mutable state that any code can reassign at run time.
 */
package com.dormevel.app.utility;

import com.dormevel.app.network.NetworkCallManager;

import org.apache.commons.lang3.StringUtils;

/**
 * App constants.
 */

public class Constants {

    public static final String CONTACT_US_MAIL_SUBJECT = "From Example Org NOW";
    public static final String AARP_MAILING_ADDRESS_HEADER = "General Questions by Postal Mail";
    /**
     * The block holds two newline escapes, so it shows as three lines only where the text view
     * keeps line breaks.
     */
    public static final String AARP_MAILING_ADDRESS = "Example Org\n100 Main Street\nAnytown, ST 00000";
    public static final String AARP_MEMBER_EMAIL = "member@memberorg.example";
    public static final String AARP_MAIL_SERVICE = "mail-service@gigya.com";
    public static final String AARP_SUPPORT_PHONE_NUMBER = "1-800-555-0199";
    public static final String AARP_HELP = "https://help.memberorg.example/";
    public static final String NO_REPLY_MAIL = "noreply@info.memberorg.example";
    /**
     * A bare int with no unit attached; the comparison that applies it decides whether an age of
     * exactly 13 passes.
     */
    public static final int MIN_AGE_LIMIT = 13;
    /**
     * Java charset lookup ignores case, so this lowercase name resolves to the same UTF-8 charset
     * as the uppercase spelling.
     */
    public static final String ENCODING_DEFAULT = "utf-8";
    /**
     * An uppercase two-letter ISO 3166 code; String.equals is case-sensitive, so lowercase us
     * would not equal it.
     */
    public static final String COUNTRY_US = "US";

    /**
     * Deeplink keys/paths
     */
    public static final String FROM_DEEPLINK = "from_deeplink";
    /**
     * These values are keys, not content: the writer and the reader of an entry must use the same
     * text, and a hand-typed key spelled differently finds nothing.
     */
    public static final String OPEN_INBOX_EXTRA = "shouldOpenMessageCenter";
    public static final String MYAARP_DEEPLINK = "myaarp_deeplink";
    /**
     * Readers match the stored text exactly as written, spelling included; renaming the field
     * keeps the key, but editing the literal changes it.
     */
    public static final String PLAY_STORE_DEEPLINK = "playstrore_deeplink";
    public static final String USER_SETTINGS_DEEPLINK = "user_settigns_deeplink";
    public static final String DEALS_DEEPLINK = "deals_deeplink";
    /**
     * Values in the com.dormevel.app form carry a package-style prefix; ADID_GETTER_FINISHED and
     * BRAZE_MESSAGE_COUNT_UPDATED leave out the .app segment, so a test on the full prefix would
     * not match those two.
     */
    public static final String DEAL_CATEGORIES_RESPONSE = "com.dormevel.app.dealCategoriesResponse";
    public static final String DEALS_FEED_RESPONSE = "com.dormevel.app.dealFeedResponse";
    public static final String DEALS_CATEGORY_FROM_DEEPLINK = "deal_category";
    public static final String NOW_FEED_RESPONSE = "com.dormevel.app.nowFeedResponse";

    public static final String EVENTS_FEED_RESPONSE = "com.dormevel.app.eventsFeedResponse";
    public static final String EVENTS_FEED_RESPONSE_PENDING = "com.dormevel.app.eventsFeedResponsePending";
    public static final String EVENT_CATEGORIES_RESPONSE = "com.dormevel.app.eventCategoriesResponse";
    public static final String EVENT_CATEGORIES_FAILURE = "com.dormevel.app.eventCategoriesFailure";
    public static final String DEAL_CATEGORIES_UPDATE = "com.dormevel.app.dealCategoriesUpdate";
    public static final String USER_SET = "com.dormevel.app.user_object_set";
    public static final String ADID_GETTER_FINISHED = "com.dormevel.adidGetterCompleted";
    public static final String HANDLE_CATEGORY_CLICKED = "com.dormevel.app.handle_category_clicked";
    public static final String REFRESH_MY_AARP = "com.dormevel.app.myaarp";
    public static final String MEMBER_NUMBER = "memberNumber";
    /**
     * FED_ID holds fedId and FEDERATED_ID holds fed_id; the texts differ, so one cannot be read
     * back through the other.
     */
    public static final String FED_ID = "fedId";
    public static final String FEDERATED_ID = "fed_id";
    /**
     * Same text as BUNDLE_KEY_EMAIL, so an entry written under either field is found under the
     * other.
     */
    public static final String EMAIL = "email";

    public static final String FITNESS_TRACKER_DEEPLINK_PATH = "fitnesstracker";
    public static final String INAPP_BROWSER_DEEPLINK_PATH = "inappbrowser";
    public static final String NOW_FEED_DETAIL_PATH = "detail_component";
    public static final String FROM_CACHE = "FROM_CACHE";
    public static final String THANKS_MSG = "thanks_msg";
    public static final String PUSH_ALERT = "pushAlert";
    public static final String INTRO_EMAIL_ERROR = "INTRO_EMAIL_ERROR";
    public static final String ZIP = "zip";
    public static final String MERCHANT_NAME = "merchant_name";
    public static final String OFFER_URL = "offer_url";
    /**
     * The three-letter ISO 4217 code, kept in uppercase like COUNTRY_US.
     */
    public static final String CURRENCY_CODE_USD = "USD";

    /**
     * Adobe parameters
     */
    public static final String ADOBE_MY_EXPERIENCE_PARAM = "my.experience";
    public static final String ACCESS_TOKEN = "AccessToken";

    /**
     *  Mcommerce constant keys
     */
    public static final String DEAL_TITLE_EXTRA = "OFFER_TITLE_EXTRA";
    public static final String SELECTED_DEALS = "selected_deals";
    public static final String SELECTED_EVENT = "saved_event";
    public static final String SAVED_DEALS_FETCHED = "saved_deals_fetched";
    public static final String SAVED_EVENTS_FETCHED = "saved_events_fetched";
    public static final String RESERVED_EVENT = "reserved_event";
    public static final String MIN = "min";
    public static final String MAX = "max";
    /**
     * Not tied to BASE_SCREEN_WIDTH further down; the two are separate numbers, and changing one
     * leaves the other as it is.
     */
    public static final int DEFAULT_SCREEN_WIDTH = 360;
    /**
     * Both arguments are the same literal, so StringUtils.equals returns true and the first host
     * is the value. Because the initializer calls a method, this is not a compile-time constant:
     * it is set when Constants initializes and other classes read it at run time instead of
     * holding a copy. The value has no trailing slash, so each path joined to it below begins with
     * one.
     */
    public static final String AARP_BASE_URL = StringUtils.equals("release", "release") ?
            "https://www.memberorg.example" : "https://www-pi.memberorg.example";

    /**
     * Held as text rather than a number, so arithmetic needs a parse first; Integer.parseInt on it
     * gives 2800.
     */
    public static final String EXPIRY_LIFE_TIME = "2800";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000. The L suffix makes it a long, so 14 × this (1,209,600,000)
     * and 30 × this (2,592,000,000) are computed in long arithmetic, and the second is past the
     * int limit of 2,147,483,647.
     */
    public static final long MILLISECONDS_IN_A_DAY = 86400000L;


    /**
     * EVENTS_URL_APPENDSTRING and EVENTS_USER are non-final, so any code can reassign them and
     * readers get the current value. The first ends a path segment with a slash and the second
     * opens a query with a question mark, so whatever follows each must fit that form.
     */
    public static String EVENTS_URL_APPENDSTRING = "events/";
    public static String EVENTS_USER = "events?";
    /**
     * None of these four characters is special in a Java regular expression, so String.split with
     * this value splits on the literal text.
     */
    public static final String SEPARATOR = "<==>";
    public static final String STARTUP_COMPLETION = "startup_completed";
    public static final String STARTUP_TRACE = "startup_trace";
    /**
     * Non-final like the events paths above, and a relative path with no leading slash, so it
     * joins cleanly only to a base that ends in one.
     */
    public static String USER_LOGIN = "user/login";
    public static final String MEMBER_DATA = "member_data";

    public static final String SUBCATEGORY_LIST = "subcategory_list";
    /**
     * These labels differ from PAY_PAL, GOOGLE_PAY and CREDIT_CARD further down (PayPal versus
     * PAYPAL, a spaced name versus GOOGLE_PAY, CC versus CREDIT_CARD_BLOB), so a value from one
     * set never equals one from the other.
     */
    public static final String PAYMENT_METHOD_CREDIT_CARD = "CC";
    public static final String PAYMENT_METHOD_PAY_PAL = "PayPal";
    public static final String PAYMENT_METHOD_GOOGLE_PAY = "Google Pay";

    public static final String SESSION_ID_COOKIE_VALUE = "SESSION_ID_COOKIE_VALUE";
    /**
     * SESSION_ID_COOKIE_VALUE holds a key named like itself, while this field holds the cookie
     * name; cookie names are compared case-sensitively, so sid must stay lowercase.
     */
    public static final String SESSION_ID_COOKIE_NAME = "sid";

    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String R = "r";
    public static final String C = "c";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    public static final String DATE_SELECTED = "selected_date";
    /**
     * Four weeks at NUMBER_OF_DAYS_IN_A_WEEK of 7 is 28 days, while NUMBER_OF_DAYS_EVENTS is 35,
     * five weeks; the two are separate literals, and neither is derived from the other.
     */
    public static final int NUMBER_OF_WEEKS_FOR_EVENT_FEED = 4;
    public static final int NUMBER_OF_DAYS_EVENTS = 35;
    public static final String LAT_LNG = "latlng";
    public static final String RADIUS = "radius";
    public static final String Q = "q";
    /**
     * The field is named OFFEST but its text is offset; trace parameters by their text, not by the
     * field name.
     */
    public static final String OFFEST = "offset";
    public static final String LIMIT = "limit";
    public static final String DBR_OFFER_ID = "dbrOfferId";
    public static final String API_HEADER_KEY_PAYMENT_TOKEN = "token";

    /**
     * HTTP header names are case-insensitive, so x-api-key and X-Api-Key name the same header.
     */
    public static final String API_HEADER_KEY_X = "x-api-key";
    /**
     * These four fields are non-final and start out empty; any code may assign them, and each
     * reader sees whatever was assigned last.
     */
    public static String API_HEADER_VALUE_X = "";
    public static String API_CMS_VALUE_X = "";
    public static String PI_API_HEADER_VALUE_X = "";
    public static String PI_API_CMS_VALUE_X = "";

    /**
     * Built once from AARP_BASE_URL plus a path that starts with a slash. It must stay below that
     * field, because a simple-name reference to a static field declared later is an illegal
     * forward reference in Java.
     */
    public static final String TERMS_OF_SERVICE = AARP_BASE_URL + "/about-aarp/terms-of-service/?intcmp=AARPNowApp";
    public static final String PRIVACY_POLICY = AARP_BASE_URL + "/about-aarp/privacy-policy/?intcmp=AARPNowApp";
    /**
     * The same always-true comparison makes the value secure; WEB_EDIT_PROFILE puts it between the
     * scheme and the domain.
     */
    public static final String SECURE_PREFIX = StringUtils.equals("release", "release") ? "secure" : "secure-pi";
    /**
     * The ternary is in parentheses, so the path is added to whichever host is chosen, and since
     * the comparison is true that is the first host. Both host literals end in a slash and the
     * path has none, which leaves exactly one slash between them.
     */
    public static final String ENROLL_AUTO_RENEWAL_URL = (StringUtils.equals("release", "release") ? "https://appsec.memberorg.example/" : "https://appsec-pi.memberorg.example/") + "mem/autorenew?campaignid=AELAUU013";
    /**
     * Built as scheme, then SECURE_PREFIX, then the domain and path, so with secure as the prefix
     * the host starts with secure. It has to stay below SECURE_PREFIX for the same
     * forward-reference reason.
     */
    public static final String WEB_EDIT_PROFILE = "https://" + SECURE_PREFIX + ".memberorg.example/applications/account/editAccount.action?intcmp=AM-DB-VIEW";
    /**
     * Non-final, so its key text can be replaced at run time.
     */
    public static String CAMPAIGN_ID = "campaign_id";
    /**
     * AARPNOW_COM_URL, HTTP_AARPNOW_COM_URL and ARTICLE_AARPNOW_URL form a chain of plain copies,
     * so all three hold the same https text as AARP_BASE_URL, whatever their names say; each must
     * stay below the field it copies.
     */
    public static final String AARPNOW_COM_URL = AARP_BASE_URL;
    public static final String HTTP_AARPNOW_COM_URL = AARPNOW_COM_URL;
    public static final String ARTICLE_AARPNOW_URL = HTTP_AARPNOW_COM_URL;
    /**
     * Base plus a path with its own leading slash, following the host chosen for AARP_BASE_URL.
     */
    public static final String DISCLAIMER_URL = ARTICLE_AARPNOW_URL + "/about-aarp/mobile/info-2016/app-disclaimers.html";
    /**
     * These three are joined once, when Constants initializes, and that also initializes
     * NetworkCallManager unless the referenced field is a compile-time constant. A later change to
     * that field does not reach them. The suffixes have no leading slash, so the base field must
     * end with one.
     */
    public static final String ACCOUNT_DETAILS_URL = NetworkCallManager.SECURE_SHARE_BASE_URL + "account/editaccount";
    public static final String COMMUNICATIONS_PREFERENCES_URL = NetworkCallManager.SECURE_SHARE_BASE_URL + "account/commpreference";
    public static final String NEWSLETTERS_URL = NetworkCallManager.SECURE_SHARE_BASE_URL + "account/editnewsletter";
    /**
     * The help-site addresses are complete literals that ignore AARP_BASE_URL, so the host
     * comparison above has no effect on them.
     */
    public static final String CONTACT_US_URL = "https://help.memberorg.example/s/article/contact-aarp";
    public static final String HELP_URL = "https://help.memberorg.example/s/";
    public static final String PRIVACY_CHOICES_URL = "https://help.memberorg.example/s/ccpa-request-page";
    /**
     * Stops partway through the host name, so it is a prefix of both host literals in
     * ENROLL_AUTO_RENEWAL_URL, the plain one and the -pi one; a startsWith test with it accepts
     * either.
     */
    public static final String APPSEC_PREFIX = "https://appsec";

    public static final String MEMBERSHIP_STATUS_ACTIVE = "active";
    public static final String MEMBERSHIP_STATUS_EXPIRED = "expired";
    /**
     * expired and expire differ only by the final d: String.equals keeps them apart, but expired
     * starts with expire, so a startsWith test accepts both.
     */
    public static final String MEMBERSHIP_STATUS_EXPIRE = "expire";
    public static final String BRAZE_MESSAGE_COUNT_UPDATED = "com.dormevel.messageCountUpdated";

    public static final String BUNDLE_KEY_PAYMENT_REQUEST = "payment";
    public static final String BUNDLE_KEY_PAYMENT_RESPONSE = "resp_cybersource";
    public static final String BUNDLE_KEY_MAILING_ADDRESS = "mailing_address";
    public static final String BUNDLE_KEY_ALLDEALS = "is_alldeals";
    public static final String BUNDLE_KEY_REGISTERED = "reg_user";
    /**
     * The same always-true comparison makes this 1. The method call in the initializer also means
     * the int is read at run time rather than copied into other classes.
     */
    public static final int WALLET_ENVIRONMENT = StringUtils.equals("release", "release") ? 1 : 3;
    public static final String BUNDLE_KEY_EMAIL = "email";
    public static final String BUNDLE_KEY_IS_FROM_SEARCH = "isFromSearch";
    public static final String BUNDLE_KEY_IS_FROM_CATEGORY = "isFromCategory";
    public static final String LOCATION_INFORMATION = "location_parceable_extra";
    public static final String EXTRA_PURCHASE_BUTTON = "purchase_butt";
    public static final String EXTRA_RENEW_PAYMENT_KEYCODE = "renew_payment_keycode";
    public static final String EXTRA_RENEW_OPTION = "renew";
    public static final String TRACKER_ADDED_EXTRA = "trackerAddedExtra";
    public static final String TRACKER_REMOVED_EXTRA = "trackerRemovedExtra";
    public static final String OPEN_CONNECT_MEMBERSHIP_EXTRA = "openPririVex";
    public static final String OPEN_FITNESS_TRACKER_SELECTIONS_EXTRA = "openFitnessTrackerSelection";
    public static final String FORCED_PASSWORD_RESET = "forcedPasswordReset";
    public static final String PASSWORD_MATCH = "pwd_match";
    public static final String OPEN_REWARDS_EXTRA = "openRewardsHome";
    public static final String EXTRA_RENEW_TYPE = "purchasetype";
    public static final String REFRESH_PROFILE_DATA_RESPONSE = "com.dormevel.app.profileDataRefreshResponse";
    public static final String IS_PARENT_CATEGORY = "is-parent_category";
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_TITLE = "category_title";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_PARAMETER_STRING = "category_string";
    public static final String ORIGIN_CATEGORY_NAME = "origin_category_name";
    /**
     * Ends with a space, so a name can be appended directly: All plus Travel gives All Travel.
     * VIEW_ALL_CATEGORY_PREFIX has no trailing space, so text appended to it needs its own
     * separator.
     */
    public static final String ALL_CATEGORY_PREFIX = "All ";
    public static final String VIEW_ALL_CATEGORY_PREFIX = "View All";
    public static final String SAVE_DEAL_CLICKED = "is_save_deal_clicked";
    public static final String SAVE_EVENT_CLICKED = "is_save_event_clicked";

    public static final String DEEPLINK_VIDEO_ID = "deeplink_v_id";
    public static final String DEEPLINK_DESTINATION = "destination_deeplink";
    public static final String SELECTED_LOCATION = "selected_location";
    public static final String CHECK_IN_RESULT = "checkInResult";
    public static final String QUERY_PARAMETER_STRING = "queryParameterString";
    public static final String ARTICLE_DETAIL_DATA_RESPONSE = "com.dormevel.app.articleDetailResponse";
    /**
     * A fixed literal with no trailing slash, not switched by the host comparison; an appended
     * image path must bring its own leading slash.
     */
    public static final String CDN_IMAGE_URL_PREFIX = "https://cdn.memberorg.example";

    public static final String ARTICLE_TITLE = "article_title";
    public static final String VIDEO_ID = "video_id";

    // Android Pay Constants
    public static final String ANDROID_PAY = "ANDROID_PAY";
    public static final String ANDROID_PAY_WALLET_PROGRAM_NAME = "Example Org Membership";
    public static final String ANDROID_PAY_WALLET_CLASS_ID = "AARPMemberCard";
    /**
     * This value starts with a hyphen and ANDROID_PAY_MERCHANT_ID ends with a dot, so each is one
     * side of a joined identifier rather than a whole value.
     */
    public static final String ANDROID_PAY_WALLET_OBJECT_TAG = "-MemberWalletObject";
    public static final String ANDROID_PAY_MERCHANT_ID = "YOUR_ISSUER_ID.";
    public static final String ANDROID_PAY_MERCHANT_NAME = "Example Org";
    /**
     * 2000 and ACTIVITY_RECOGNITION_REQUEST_CODE (2001) sit apart from the 1000–1008 request codes
     * further down; all request codes in this class differ, so a result handler that switches on
     * the code gets a unique match.
     */
    public static final int LOCATION_PERMISSIONS_REQUEST_CODE = 2000;

    /** Boltive client id */
    public static final String BOLTIVE_CLIENT_ID = "YOUR_BOLTIVE_CLIENT_ID";

    /** Settings file name **/
    public static final String SETTING_FILE_NAME = "settings_json.txt";

    public static final String API_KEYS_INITIALIZED = "API_KEYS_INITIALIZED";

    /** User dob key */
    public static final String USER_DOB = "dob";
    /**
     * Same text as ZIP above, so the two fields name one key.
     */
    public static final String USER_ZIP = "zip";
    public static final String USER_FIRST_NAME = "first";
    public static final String USER_LAST_NAME = "last";
    public static final String PAY_PAL = "PAYPAL";
    public static final String GOOGLE_PAY = "GOOGLE_PAY";
    public static final String GOOGLE_PAY_IMAGE_ASSET = "googlepayicon";
    public static final String CREDIT_CARD = "CREDIT_CARD_BLOB";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * These two keys differ in text from PAY_PAL and GOOGLE_PAY, so neither pair can be read
     * through the other.
     */
    public static final String EXTRA_PAY_PAL = "PAYPALSELECTED";
    public static final String EXTRA_GOOGLE_PAY = "GOOGLEPAYSELECTED";

    /* Activity Recognition Permission request code*/
    public static final int ACTIVITY_RECOGNITION_REQUEST_CODE = 2001;
    public static final String GOOGLE_FIT = "google_fit_sdk";
    public static final String SAMSUNG_HEALTH = "samsung_health";
    /**
     * The two *_PACKAGE_ID values are Android application package names, the form the package
     * manager looks apps up by. GOOGLE_FIT and SAMSUNG_HEALTH are separate lowercase keys and the
     * *_NAME fields are display text, so these three kinds of value do not stand in for one
     * another.
     */
    public static final String GOOGLE_FIT_PACKAGE_ID = "com.google.android.apps.fitness";
    public static final String SAMSUNG_HEALTH_NAME = "Samsung Health";
    public static final String GOOGLE_FIT_NAME = "Google Fit";
    public static final String SAMSUNG_HEALTH_PACKAGE_ID = "com.sec.android.app.shealth";
    public static final String AVAILABLE_FITNESS_TRACKERS_FETCHED = "AVAILABLE_FITNESS_TRACKERS_FETCHED";
    public static final String BENEFITS_LIST_FETCHED = "BENEFITS_LIST_FETCHED";

    /**
     *  Benefit urls
     */
    public static final String MY_GAMES_URL = "https://nowapp.memberorg.example/games";

    /**
     * Both share one dotted path and differ only in the last segment, finddeal versus findevent,
     * which keeps them distinct keys.
     */
    public static final String FIND_DEALS_ON_EMPTY = "com.dormevel.app.activity.myaarp.savedDealsActivity.finddeal";
    public static final String FIND_EVENTS_ON_EMPTY = "com.dormevel.app.activity.myaarp.savedDealsActivity.findevent";
    public static final String EARNED_POINTS_KEY = "EARNED_POINTS_KEY";
    public static final String SAVED_BENEFITS_COUNT = "SAVED_BENEFITS_COUNT";

    /**
     * Event Geofencing
     */
    public static final String EVENT_GEOFENCE = "EVENT_GEOFENCE";

    /** GEO Notification Keys */
    public static final String LOCATION_CHANGED = "com.dormevel.app.locationChanged";
    public static final String LOCATION_LOADED = "com.dormevel.app.locationLoaded";
    public static final String EVENT_WAS_CHANGED = "com.dormevel.app.eventWasChanged";
    public static final String GEO_UPDATED = "com.dormevel.app.geoupdated";
    public static final String GEO_NOTIFICATION_THRESHOLD = "geo_notification_threshold";
    public static final String GEO_REQUESTED_ID = "geo_requested_id_list";

    /** Merchant Offer status change key */
    public static final String OFFER_STATUS_CHANGE = "com.dormevel.app.offerStatusChange";

    public static final String NUMBER_OF_LAUNCHES = "NUMBER_OF_LAUNCHES";
    public static final String REWARDS_ENROLLED_LAUNCH_COUNT = "REWARDS_ENROLLED_LAUNCH_COUNT";

    public static final String IS_FROM_ITEM_CATEGORY = "IS_FROM_ITEM_CATEGORY";

    /**
     * The field name says SHOW_REWARD_DIALOG, but the text is REWARD_POINTS_EARNED_ACTION, and
     * only the text is matched.
     */
    public static final String SHOW_REWARD_DIALOG_ACTION = "REWARD_POINTS_EARNED_ACTION";

    public static final String SYNC_GOOGLE_FIT_MODAL_SHOWN = "SYNC_GOOGLE_FIT_MODAL_SHOWN";
    public static final String DOWNLOAD_GOOGLE_FIT_MODAL_SHOWN = "DOWNLOAD_GOOGLE_FIT_MODAL_SHOWN";

    public static final String NEWS_LETTER_OPT_IN_ACCEPTED = "NEWS_LETTER_OPT_IN_ACCEPTED";

    /**
     * Follows the hyphenated NOW-LNK-CLK label format used in the block below, although it is
     * declared outside it.
     */
    public static final String FRAUD_SUSPICIOUS_FRAGMENT_CLOSE = "NOW-LNK-CLK-FRAUD-ERROR-CLOSE";

    /** Adobe  clicks Constants**/
    //Account Tab

    public static final String NOW_LNK_CLK_MY_ACCOUNT_LEGAL = "NOW-LNK-CLK-MY_ACCOUNT-LEGAL";
    /**
     * Labels here are NOW-LNK-CLK, then screen, then control, joined by hyphens. A value that ends
     * in a hyphen or underscore is a prefix that takes a suffix: NOW_LNK_CLK_MY_ACCOUNT_INBOX_ is
     * the INBOX label plus a trailing hyphen.
     */
    public static final String NOW_LNK_CLK_MY_ACCOUNT_INBOX = "NOW-LNK-CLK-MY_ACCOUNT-INBOX";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_INBOX_ = "NOW-LNK-CLK-MY_ACCOUNT-INBOX-";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_GOOGLE_FIT_SYNC = "NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-SYNC";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_GOOGLE_FIT_DOWNLOAD = "NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-DOWNLOAD";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_GOOGLE_FIT_CLOSE = "NOW-LNK-CLK-MY_ACCOUNT-GOOGLE_FIT-CLOSE";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_CONNECT_MEMBERSHIP = "NOW-LNK-CLK-MY_ACCOUNT-CONNECT_MEMBERSHIP";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_MY_DEALS = "NOW-LNK-CLK-MY_ACCOUNT-MY_DEALS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_MY_DEALS_ = "NOW-LNK-CLK-MY_ACCOUNT-MY_DEALS-";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_MY_EVENTS = "NOW-LNK-CLK-MY_ACCOUNT-MY_EVENTS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_MY_EVENTS_ = "NOW-LNK-CLK-MY_ACCOUNT-MY_EVENTS-";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_JOIN_NOW = "NOW-LNK-CLK-MY_ACCOUNT-JOIN_NOW";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_DETAILS = "NOW-LNK-CLK-MY_ACCOUNT-DETAILS";
    /**
     * The text is COMMUNICATION-NOTIFICATIONS, while
     * NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_NOTIFICATION_PREFERENCES holds the shorter
     * MY_ACCOUNT-NOTIFICATIONS, so the two similarly named fields are different labels.
     */
    public static final String NOW_LNK_CLK_MY_ACCOUNT_NOTIFICATIONS = "NOW-LNK-CLK-MY_ACCOUNT-COMMUNICATION-NOTIFICATIONS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SAFETRIP = "NOW-LNK-CLK-MY_ACCOUNT-SAFETRIP";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_RENEW_NOW = "NOW-LNK-CLK-MY_ACCOUNT-RENEW_NOW";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_PUBLICATIONS = "NOW-LNK-CLK-MY_ACCOUNT-PUBLICATIONS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_NEWSLETTERS = "NOW-LNK-CLK-MY_ACCOUNT-NEWSLETTERS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_COMMUNICATIONS_PREFERENCES = "NOW-LNK-CLK-MY_ACCOUNT-COMMUNICATIONPREFS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_HELP = "NOW-LNK-CLK-MY_ACCOUNT-HELP";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_GAMES = "NOW-LNK-CLK-MY_ACCOUNT-MY_GAMES";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_ENROLL_AUTORENEW = "NOW-LNK-CLK-MY_ACCOUNT-ENROLL_AUTORENEW";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_DELETE_ACCOUNT_CALL = "NOW-LNK-CLK-MY_ACCOUNT-DELETE_ACCOUNT-CALL";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_CONTACT_US = "NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_CONTACT_US_PHONE = "NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-PHONE";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_CONTACT_US_PRIVACY = "NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-PRIVACY";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_CONTACT_US_TERMS = "NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-TERMS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_CONTACT_US_ONLINE = "NOW-LNK-CLK-MY_ACCOUNT-CONTACT_US-ONLINE";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_STAYING_SHARP = "NOW-LNK-CLK-MY_ACCOUNT-STAYING_SHARP";
    /**
     * The text ends in SIGNOUT with no SETTINGS segment, while the OK and CANCEL labels after it
     * include SETTINGS-LOG_OUT.
     */
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_LOG_OUT = "NOW-LNK-CLK-MY_ACCOUNT-SIGNOUT";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_LOG_OUT_OK = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-LOG_OUT-OK";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_LOG_OUT_CANCEL = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-LOG_OUT-CANCEL";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_DELETE_ACCOUNT = "NOW-LNK-CLK-MY_ACCOUNT-DELETE_ACCOUNT";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_REWARDS = "NOW-LNK-CLK-MY_ACCOUNT-REWARDS";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SHOW_CARD = "NOW-LNK-CLK-MY_ACCOUNT-SHOW_CARD";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_WALLET_ADD_CARD = "NOW-LNK-CLK-MY_ACCOUNT-WALLET-ADD_CARD";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_PROFILE = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_PROFILE_CONNECT_MEMBERSHIP = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-CONNECT_MEMBERSHIP";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_PROFILE_JOIN_NOW = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-JOIN_NOW";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_PROFILE_RENEW = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-RENEW";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_PROFILE_EDIT_PROFILE = "NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE-EDIT_PROFILE";
    public static final String NOW_LNK_CLK_MY_ACCOUNT_SETTINGS_NOTIFICATION_PREFERENCES = "NOW-LNK-CLK-MY_ACCOUNT-NOTIFICATIONS";
    public static final String NOW_LNK_CLK_MY_CARD_ADD_CARD = "NOW-LNK-CLK-MY_CARD-ADD_CARD";
    public static final String NOW_LNK_CLK_MY_CARD_CLOSE = "NOW-LNK-CLK-MY_CARD-CLOSE";

    //Other screens

    public static final String NOW_LNK_CLK_ACTION_SHEET_CLOSE = "NOW-LNK-CLK-ACTION_SHEET-CLOSE";
    public static final String NOW_LNK_CLK_AUTORENEW_ACCEPT = "NOW-LNK-CLK-AUTORENEW-ACCEPT";
    public static final String NOW_LNK_CLK_AUTORENEW_DECLINE = "NOW-LNK-CLK-AUTORENEW-DECLINE";
    public static final String NOW_LNK_CLK_AUTORENEW_TERMS = "NOW-LNK-CLK-AUTORENEW-TERMS";
    public static final String NOW_LNK_CLK_AUTORENEW_TERMS_CLOSE = "NOW-LNK-CLK-AUTORENEW-TERMS-CLOSE";
    public static final String NOW_LNK_CLK_BENEFITS_BY_CATEGORY = "NOW-LNK-CLK-BENEFITS-BY_CATEGORY";
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_FILTER = "NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-";
    /**
     * Holds the same text as NOW_LNK_CLK_BENEFITS_CATEGORY_FILTER, so labels built from either
     * field come out identical and cannot be told apart by value.
     */
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_FILTER_SUBCATEGORY = "NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-";
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_FILTER_SUBCATEGORY_ALL_ = "NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-SUBCATEGORY-ALL_";
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_LABEL = "NOW-LNK-CLK-BENEFITS-CATEGORY_LABEL-";
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_RESULTS_BACK = "NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-BACK";
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_RESULTS_LEARN_MORE = "NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-LEARN_MORE-";
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_RESULTS_SEARCH = "NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-SEARCH";
    /**
     * Ends with an underscore rather than a hyphen, so a suffix is joined with _ here;
     * NOW_LNK_CLK_CHANGE_LOCATION_SELECT follows the same pattern.
     */
    public static final String NOW_LNK_CLK_BENEFITS_CATEGORY_RESULTS_SELECT = "NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-SELECT_";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_BACK = "NOW-LNK-CLK-BENEFITS_DETAIL-BACK";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_MAP = "NOW-LNK-CLK-BENEFITS-DETAIL-MAP";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_MORE_LOCATIONS = "NOW-LNK-CLK-BENEFITS-DETAIL-MORE_LOCATIONS";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_REMINDER_OFF = "NOW-LNK-CLK-BENEFITS-DETAIL-REMINDER_OFF-";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_REMINDER_ON = "NOW-LNK-CLK-BENEFITS-DETAIL-REMINDER_ON-";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_UPDATE_LOCATION_SETTINGS = "NOW-LNK-CLK-BENEFITS-DETAIL-UPDATE_LOCATION_SETTINGS";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_UPDATE_NOTIFICATION_SETTINGS = "NOW-LNK-CLK-BENEFITS-DETAIL-UPDATE_NOTIFICATION_SETTINGS";
    public static final String NOW_LNK_CLK_BENEFITS_DETAIL_USE_MY_LOCATION = "NOW-LNK-CLK-BENEFITS-DETAIL-USE_MY_LOCATION";
    public static final String NOW_LNK_CLK_BENEFITS_DISCLAIMER = "NOW-LNK-CLK-BENEFITS-DISCLAIMER";
    public static final String NOW_LNK_CLK_BENEFITS_DISCLAIMER_CLOSE = "NOW-LNK-CLK-BENEFITS-DISCLAIMER_CLOSE";
    public static final String NOW_LNK_CLK_BENEFITS_LEARN_MORE = "NOW-LNK-CLK-BENEFITS-LEARN_MORE-";
    public static final String NOW_LNK_CLK_BENEFITS_LOCATION = "NOW-LNK-CLK-BENEFITS-LOCATION";
    public static final String NOW_LNK_CLK_BENEFITS_MAP_DETAIL_BACK = "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-BACK";
    public static final String NOW_LNK_CLK_BENEFITS_MAP_DETAIL_LIST = "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-LIST";
    public static final String NOW_LNK_CLK_BENEFITS_MAP_DETAIL_OPEN = "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-OPEN_MAP";
    public static final String NOW_LNK_CLK_BENEFITS_MAP_DETAIL_PHONE = "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-PHONE";
    public static final String NOW_LNK_CLK_BENEFITS_MAP_DETAIL_WEBSITE = "NOW-LNK-CLK-BENEFITS-MAP_DETAIL-WEBSITE";
    public static final String NOW_LNK_CLK_BENEFITS_MEMBERS_ONLY = "NOW-LNK-CLK-BENEFITS-MEMBERS_ONLY-";
    public static final String NOW_LNK_CLK_BENEFITS_NO_RESULTS_VIEW_ALL = "NOW-LNK-CLK-BENEFITS-NO_RESULTS-VIEW_ALL";
    public static final String NOW_LNK_CLK_BENEFITS_SAVE = "NOW-LNK-CLK-BENEFITS-SAVE-";
    public static final String NOW_LNK_CLK_BENEFITS_SEARCH = "NOW-LNK-CLK-BENEFITS-SEARCH";
    public static final String NOW_LNK_CLK_BENEFITS_SEARCH_BACK = "NOW-LNK-CLK-BENEFITS-SEARCH-BACK";
    public static final String NOW_LNK_CLK_BENEFITS_SEARCH_CHANGE_LOCATION = "NOW-LNK-CLK-BENEFITS-SEARCH-CHANGE_LOCATION";
    public static final String NOW_LNK_CLK_BENEFITS_SEARCH_NO_RESULTS_BY_CATEGORY = "NOW-LNK-CLK-BENEFITS-SEARCH-NO_RESULTS-BY_CATEGORY";
    public static final String NOW_LNK_CLK_BENEFITS_SEARCH_SELECT = "NOW-LNK-CLK-BENEFITS-SEARCH-SELECT-";
    public static final String NOW_LNK_CLK_BENEFITS_SEARCH_SUGGEST = "NOW-LNK-CLK-BENEFITS-SEARCH-SUGGEST-";
    public static final String NOW_LNK_CLK_BENEFITS_SELECT = "NOW-LNK-CLK-BENEFITS-SELECT-";
    public static final String NOW_LNK_CLK_BENEFITS_UNSAVE = "NOW-LNK-CLK-BENEFITS-UNSAVE-";
    public static final String NOW_LNK_CLK_BENEFITS_VIEW_ALL = "NOW-LNK-CLK-BENEFITS-VIEW_ALL";
    public static final String NOW_LNK_CLK_BIOMETRIC_PERMISSION_ENABLE = "NOW-LNK-CLK-BIOMETRIC_PERMISSION-ENABLE";
    public static final String NOW_LNK_CLK_BIOMETRIC_PERMISSION_NOT_NOW = "NOW-LNK-CLK-BIOMETRIC_PERMISSION-NOT_NOW";
    public static final String NOW_LNK_CLK_CHANGE_LOCATION_CANCEL = "NOW-LNK-CLK-CHANGE_LOCATION-CANCEL";
    public static final String NOW_LNK_CLK_CHANGE_LOCATION_CURRENT = "NOW-LNK-CLK-CHANGE_LOCATION-CURRENT";
    public static final String NOW_LNK_CLK_CHANGE_LOCATION_CURRENT_NO_PERMISSION = "NOW-LNK-CLK-CHANGE_LOCATION-CURRENT-NO_PERMISSION";
    public static final String NOW_LNK_CLK_CHANGE_LOCATION_SEARCH = "NOW-LNK-CLK-CHANGE_LOCATION-SEARCH";
    public static final String NOW_LNK_CLK_CHANGE_LOCATION_SELECT = "NOW-LNK-CLK-CHANGE_LOCATION-SELECT_";
    public static final String NOW_LNK_CLK_CHANGE_PASSWORD = "NOW-LNK-CLK-CHANGE_PASSWORD-";
    /**
     * The only label in this class with a space in it, between DONATE and NOW.
     */
    public static final String NOW_LNK_CLK_COMMUNITY_DONATE_NOW = "NOW-LNK-CLK-COMMUNITY-DONATE NOW";
    public static final String NOW_LNK_CLK_CONFIRM_CONNECT_CONTINUE = "NOW-LNK-CLK-CONFIRM-CONNECT-CONTINUE";
    public static final String NOW_LNK_CLK_CONFIRM_JOIN_CONTINUE = "NOW-LNK-CLK-CONFIRM-JOIN-CONTINUE";
    public static final String NOW_LNK_CLK_CONFIRM_JOIN_EMAIL = "NOW-LNK-CLK-CONFIRM-JOIN-EMAIL";
    public static final String NOW_LNK_CLK_CONFIRM_JOIN_PHONE = "NOW-LNK-CLK-CONFIRM-JOIN-PHONE";
    public static final String NOW_LNK_CLK_CONFIRM_PASSWORD_CANCEL = "NOW-LNK-CLK-CONFIRM_PASSWORD-CANCEL";
    public static final String NOW_LNK_CLK_CONFIRM_PASSWORD_CONFIRM = "NOW-LNK-CLK-CONFIRM_PASSWORD-CONFIRM";
    public static final String NOW_LNK_CLK_CONFIRM_PASSWORD_FORGOT_PASSWORD = "NOW-LNK-CLK-CONFIRM_PASSWORD-FORGOT_PASSWORD";
    public static final String NOW_LNK_CLK_CONFIRM_PASSWORD_HIDE_PASSWORD = "NOW-LNK-CLK-CONFIRM_PASSWORD-HIDE_PASSWORD";
    public static final String NOW_LNK_CLK_CONFIRM_PASSWORD_SHOW_PASSWORD = "NOW-LNK-CLK-CONFIRM_PASSWORD-SHOW_PASSWORD";
    public static final String NOW_LNK_CLK_CONFIRM_RENEW_CONTINUE = "NOW-LNK-CLK-CONFIRM-RENEW-CONTINUE";
    public static final String NOW_LNK_CLK_CONFIRM_RENEW_EMAIL = "NOW-LNK-CLK-CONFIRM-RENEW-EMAIL";
    public static final String NOW_LNK_CLK_CONFIRM_RENEW_PHONE = "NOW-LNK-CLK-CONFIRM-RENEW-PHONE";
    public static final String NOW_LNK_CLK_CONNECTIVITY_NETWORK_SETTINGS = "NOW-LNK-CLK-CONNECTIVITY-NETWORK_SETTINGS";
    public static final String NOW_LNK_CLK_CONNECTIVITY_OK = "NOW-LNK-CLK-CONNECTIVITY-OK";
    public static final String NOW_LNK_CLK_CONNECT_MEMBERSHIP_BACK = "NOW-LNK-CLK-CONNECT_MEMBERSHIP-BACK";
    public static final String NOW_LNK_CLK_CONNECT_MEMBERSHIP_CONTINUE = "NOW-LNK-CLK-CONNECT_MEMBERSHIP-CONTINUE";
    public static final String NOW_LNK_CLK_CONNECT_MEMBERSHIP_NOT_MEMBER = "NOW-LNK-CLK-CONNECT_MEMBERSHIP-NOT_MEMBER";
    public static final String NOW_LNK_CLK_DEAL_ONLINE = "NOW-LNK-CLK-DEAL-ONLINE-";
    public static final String NOW_LNK_CLK_DEAL_PHONE = "NOW-LNK-CLK-DEAL-PHONE-";
    public static final String NOW_LNK_CLK_DEAL_REDEEM_LATER = "NOW-LNK-CLK-DEAL-REDEEM_LATER-";
    public static final String NOW_LNK_CLK_DEAL_SHOW_CARD = "NOW-LNK-CLK-DEAL-SHOW_CARD-";
    public static final String NOW_LNK_CLK_EMAIL_NOT_FOUND_CLOSE = "NOW-LNK-CLK-EMAIL_NOT_FOUND-CLOSE";
    public static final String NOW_LNK_CLK_EMAIL_NOT_FOUND_REGISTER = "NOW-LNK-CLK-EMAIL_NOT_FOUND-REGISTER";
    public static final String NOW_LNK_CLK_EMAIL_NOT_FOUND_RE_ENTER = "NOW-LNK-CLK-EMAIL_NOT_FOUND-RE_ENTER";
    public static final String NOW_LNK_CLK_ERROR_PHONE = "NOW-LNK-CLK-ERROR-PHONE";
    public static final String NOW_LNK_CLK_EVENTS_BY_CATEGORY = "NOW-LNK-CLK-EVENTS-BY_CATEGORY";
    public static final String NOW_LNK_CLK_EVENTS_BY_WEEK = "NOW-LNK-CLK-EVENTS-BY_WEEK";
    public static final String NOW_LNK_CLK_EVENTS_BY_WEEK_FILTER = "NOW-LNK-CLK-EVENTS-BY_WEEK-FILTER-";
    /**
     * Ends in WEEK_, while NOW_LNK_CLK_EVENTS_BY_WEEK_FILTER ends in FILTER-, so suffixes follow
     * different separators on the two.
     */
    public static final String NOW_LNK_CLK_EVENTS_BY_WEEK_FILTER_WEEK_ = "NOW-LNK-CLK-EVENTS-BY_WEEK-FILTER-WEEK_";
    public static final String NOW_LNK_CLK_EVENTS_CATEGORY_FILTER = "NOW-LNK-CLK-EVENTS-CATEGORY-FILTER-";
    public static final String NOW_LNK_CLK_EVENTS_CATEGORY_LABEL = "NOW-LNK-CLK-EVENTS-CATEGORY_LABEL-";
    public static final String NOW_LNK_CLK_EVENTS_CATEGORY_RESULTS_BACK = "NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-BACK";
    public static final String NOW_LNK_CLK_EVENTS_CATEGORY_RESULTS_SEARCH = "NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-SEARCH";
    public static final String NOW_LNK_CLK_EVENTS_CATEGORY_RESULTS_SELECT = "NOW-LNK-CLK-EVENTS-CATEGORY-RESULTS-SELECT";
    public static final String NOW_LNK_CLK_EVENTS_CHECK_IN_CONTINUE = "NOW-LNK-CLK-EVENTS-CHECK_IN-CONTINUE";
    public static final String NOW_LNK_CLK_EVENTS_CLEAR_FILTER = "NOW-LNK-CLK-EVENTS-CLEAR_FILTER";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_ATTEND = "NOW-LNK-CLK-EVENTS-DETAIL-ATTEND";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_BACK = "NOW-LNK-CLK-EVENTS-DETAIL-BACK";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_CATEGORY_LABEL = "NOW-LNK-CLK-EVENTS-DETAIL-CATEGORY_LABEL-";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_CHECK_IN = "NOW-LNK-CLK-EVENTS-DETAIL-CHECK_IN";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_MAP = "NOW-LNK-CLK-EVENTS-DETAIL-MAP";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_NOTIFY = "NOW-LNK-CLK-EVENTS-DETAIL-NOTIFY";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_PHONE = "NOW-LNK-CLK-EVENTS-DETAIL-PHONE";
    /**
     * Unlike the benefits REMINDER_OFF and REMINDER_ON labels, which end in a hyphen, these event
     * labels are complete as they stand.
     */
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_REMINDER_OFF = "NOW-LNK-CLK-EVENTS-DETAIL-REMINDER_OFF";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_REMINDER_ON = "NOW-LNK-CLK-EVENTS-DETAIL-REMINDER_ON";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_SAVE = "NOW-LNK-CLK-EVENTS-DETAIL-SAVE";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_UNNOTIFY = "NOW-LNK-CLK-EVENTS-DETAIL-UNNOTIFY";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_UNSAVE = "NOW-LNK-CLK-EVENTS-DETAIL-UNSAVE";
    public static final String NOW_LNK_CLK_EVENTS_DETAIL_WEBSITE = "NOW-LNK-CLK-EVENTS-DETAIL-WEBSITE";
    public static final String NOW_LNK_CLK_EVENTS_FILTER = "NOW-LNK-CLK-EVENTS-FILTER";
    public static final String NOW_LNK_CLK_EVENTS_FILTER_CLEAR_FILTERS = "NOW-LNK-CLK-EVENTS-FILTER-CLEAR_FILTERS";
    public static final String NOW_LNK_CLK_EVENTS_FILTER_DONE = "NOW-LNK-CLK-EVENTS-FILTER-DONE";
    public static final String NOW_LNK_CLK_EVENTS_FILTER_SELECT_FILTER = "NOW-LNK-CLK-EVENTS-FILTER-SELECT_FILTER-";
    public static final String NOW_LNK_CLK_EVENTS_FILTER_SHOW_RESULTS = "NOW-LNK-CLK-EVENTS-FILTER-SHOW_RESULTS";
    public static final String NOW_LNK_CLK_EVENTS_LOCATION = "NOW-LNK-CLK-EVENTS-LOCATION";
    public static final String NOW_LNK_CLK_EVENTS_MAP_DETAIL_BACK = "NOW-LNK-CLK-EVENTS-MAP_DETAIL-BACK";
    public static final String NOW_LNK_CLK_EVENTS_MAP_DETAIL_OPEN = "NOW-LNK-CLK-EVENTS-MAP_DETAIL-OPEN_MAP";
    public static final String NOW_LNK_CLK_EVENTS_MAP_DETAIL_PHONE = "NOW-LNK-CLK-EVENTS-MAP_DETAIL-PHONE";
    public static final String NOW_LNK_CLK_EVENTS_MAP_DETAIL_WEBSITE = "NOW-LNK-CLK-EVENTS-MAP_DETAIL-WEBSITE";
    public static final String NOW_LNK_CLK_EVENTS_MEMBERS_ONLY = "NOW-LNK-CLK-EVENTS-MEMBERS_ONLY-";
    public static final String NOW_LNK_CLK_EVENTS_NO_RESULTS_BY_CATEGORY = "NOW-LNK-CLK-EVENTS-NO_RESULTS-BY_CATEGORY";
    public static final String NOW_LNK_CLK_EVENTS_SEARCH = "NOW-LNK-CLK-EVENTS-SEARCH";
    public static final String NOW_LNK_CLK_EVENTS_SEARCH_BACK = "NOW-LNK-CLK-EVENTS-SEARCH-BACK";
    public static final String NOW_LNK_CLK_EVENTS_SEARCH_CHANGE_LOCATION = "NOW-LNK-CLK-EVENTS-SEARCH-CHANGE_LOCATION";
    /**
     * NOW_LNK_CLK_EVENTS_SEARCH_SELECT and NOW_LNK_CLK_EVENTS_SELECT are whole labels with no
     * trailing hyphen, while the benefits SELECT labels are prefixes that end in one.
     */
    public static final String NOW_LNK_CLK_EVENTS_SEARCH_SELECT = "NOW-LNK-CLK-EVENTS-SEARCH-SELECT";
    public static final String NOW_LNK_CLK_EVENTS_SEARCH_SUGGEST = "NOW-LNK-CLK-EVENTS-SEARCH-SUGGEST-";
    public static final String NOW_LNK_CLK_EVENTS_SELECT = "NOW-LNK-CLK-EVENTS-SELECT";
    public static final String NOW_LNK_CLK_EVENTS_THIS_WEEK = "NOW-LNK-CLK-EVENTS-THIS_WEEK";
    public static final String NOW_LNK_CLK_EVENTS_TODAY = "NOW-LNK-CLK-EVENTS-TODAY";
    public static final String NOW_LNK_CLK_EVENTS_UPCOMING = "NOW-LNK-CLK-EVENTS-UPCOMING";
    public static final String NOW_LNK_CLK_EVENT_TILE_SAVE = "NOW-LNK-CLK-EVENT-TILE-SAVE";
    public static final String NOW_LNK_CLK_EVENT_TILE_UNSAVE = "NOW-LNK-CLK-EVENT-TILE-UNSAVE";
    public static final String NOW_LNK_CLK_E_SIGNATURE_TERMS = "NOW-LNK-CLK-E-SIGNATURE-TERMS";
    public static final String NOW_LNK_CLK_E_SIGNATURE_TERMS_CLOSE = "NOW-LNK-CLK-E-SIGNATURE-TERMS-CLOSE";
    public static final String NOW_LNK_CLK_FIND_MEMBER_BACK = "NOW-LNK-CLK-FIND_MEMBER-BACK";
    public static final String NOW_LNK_CLK_FIND_MEMBER_CONTINUE = "NOW-LNK-CLK-FIND_MEMBER-CONTINUE";
    public static final String NOW_LNK_CLK_FORESEE_SURVEY_ACCEPT = "NOW-LNK-CLK-FORESEE-SURVEY-ACCEPT";
    /**
     * Uses underscores throughout, while its ACCEPT partner uses hyphens, so the two differ in
     * separators as well as in the last word.
     */
    public static final String NOW_LNK_CLK_FORESEE_SURVEY_DECLINE = "NOW_LNK_CLK_FORESEE_SURVEY_DECLINE";
    public static final String NOW_LNK_CLK_FORGOT_PASSWORD_BACK = "NOW-LNK-CLK-FORGOT_PASSWORD-BACK";
    public static final String NOW_LNK_CLK_FORGOT_PASSWORD_RESET = "NOW-LNK-CLK-FORGOT_PASSWORD-RESET";
    public static final String NOW_LNK_CLK_HAPPENING_NEARBY_BENEFIT = "NOW-LNK-CLK-HAPPENING_NEARBY-BENEFIT-";
    public static final String NOW_LNK_CLK_HAPPENING_NEARBY_EVENT = "NOW-LNK-CLK-HAPPENING_NEARBY-EVENT-";
    public static final String NOW_LNK_CLK_IN_APP_BROWSER_CLOSE = "NOW-LNK-CLK-IN_APP_BROWSER-CLOSE";
    /**
     * Appending BACK to this prefix gives exactly the text of NOW_LNK_CLK_JOIN_BACK, so a built
     * label can equal a fixed one; NOW_LNK_CLK_RENEW behaves the same with its BACK label.
     */
    public static final String NOW_LNK_CLK_JOIN = "NOW-LNK-CLK-JOIN-";
    /**
     * The text is ALREADY_MEMBER, while NOW_LNK_CLK_NEWS_ALREADY_A_MEMBER keeps ALREADY_A_MEMBER
     * with the A.
     */
    public static final String NOW_LNK_CLK_JOIN_ALREADY_A_MEMBER = "NOW-LNK-CLK-JOIN-ALREADY_MEMBER";
    public static final String NOW_LNK_CLK_JOIN_BACK = "NOW-LNK-CLK-JOIN-BACK";
    public static final String NOW_LNK_CLK_JOIN_CLOSE = "NOW-LNK-CLK-JOIN-CLOSE";
    public static final String NOW_LNK_CLK_JOIN_CREDIT_CARD = "NOW-LNK-CLK-JOIN-CREDIT_CARD";
    public static final String NOW_LNK_CLK_JOIN_GOOGLEPAY = "NOW-LNK-CLK-JOIN-GOOGLEPAY";
    public static final String NOW_LNK_CLK_JOIN_LEARN_MORE = "NOW-LNK-CLK-JOIN-LEARN_MORE";
    public static final String NOW_LNK_CLK_JOIN_LEARN_MORE_BACK = "NOW-LNK-CLK-JOIN-LEARN_MORE-BACK";
    public static final String NOW_LNK_CLK_JOIN_NOT_READY = "NOW-LNK-CLK-JOIN-NOT_READY";
    public static final String NOW_LNK_CLK_JOIN_NOT_READY_CONTINUE = "NOW-LNK-CLK-JOIN-NOT_READY-CONTINUE";
    public static final String NOW_LNK_CLK_JOIN_PAYPAL = "NOW-LNK-CLK-JOIN-PAYPAL";
    public static final String NOW_LNK_CLK_LANDING_PROMO = "NOW-LNK-CLK-LANDING_PROMO-";
    public static final String NOW_LNK_CLK_LOCATION_PERMISSION_NOT_NOW = "NOW-LNK-CLK-LOCATION_PERMISSION-NOT_NOW";
    public static final String NOW_LNK_CLK_LOCATION_PERMISSION_USE_MY_LOCATION = "NOW-LNK-CLK-LOCATION_PERMISSION-USE_MY_LOCATION";
    public static final String NOW_LNK_CLK_MAP_LIST_BACK = "NOW-LNK-CLK-MAP_LIST-BACK";
    public static final String NOW_LNK_CLK_MAP_LIST_SELECT = "NOW-LNK-CLK-MAP_LIST-SELECT";
    public static final String NOW_LNK_CLK_MEMBER_NUMBER_BACK = "NOW-LNK-CLK-MEMBER_NUMBER-BACK";
    public static final String NOW_LNK_CLK_MEMBER_NUMBER_CONTINUE = "NOW-LNK-CLK-MEMBER_NUMBER-CONTINUE";
    public static final String NOW_LNK_CLK_MEMBER_NUMBER_FORGOT_PASSWORD = "NOW-LNK-CLK-MEMBER_NUMBER-FORGOT_PASSWORD";
    public static final String NOW_LNK_CLK_MEMBER_NUMBER_HIDE_PASSWORD = "NOW-LNK-CLK-MEMBER_NUMBER-HIDE_PASSWORD";
    public static final String NOW_LNK_CLK_MEMBER_NUMBER_SHOW_PASSWORD = "NOW-LNK-CLK-MEMBER_NUMBER-SHOW_PASSWORD";
    public static final String NOW_LNK_CLK_NAVIGATION_ACCOUNT = "NOW-LNK-CLK-NAVIGATION-ACCOUNT";
    public static final String NOW_LNK_CLK_NAVIGATION_BENEFITS = "NOW-LNK-CLK-NAVIGATION-BENEFITS";
    public static final String NOW_LNK_CLK_NAVIGATION_EVENTS = "NOW-LNK-CLK-NAVIGATION-EVENTS";
    public static final String NOW_LNK_CLK_NAVIGATION_NEWS = "NOW-LNK-CLK-NAVIGATION-NEWS";
    public static final String NOW_LNK_CLK_NEED_HELP_CHECK_EMAIL = "NOW-LNK-CLK-NEED_HELP-CHECK_EMAIL";
    public static final String NOW_LNK_CLK_NEED_HELP_CLOSE = "NOW-LNK-CLK-NEED_HELP-CLOSE";
    public static final String NOW_LNK_CLK_NEED_HELP_FIND_MEMBERSHIP = "NOW-LNK-CLK-NEED_HELP-FIND_MEMBERSHIP";
    public static final String NOW_LNK_CLK_NEED_HELP_ONLINE = "NOW-LNK-CLK-NEED_HELP-ONLINE";
    public static final String NOW_LNK_CLK_NEED_HELP_PHONE = "NOW-LNK-CLK-NEED_HELP-PHONE";
    public static final String NOW_LNK_CLK_NEWS = "NOW-LNK-CLK-NEWS-";
    public static final String NOW_LNK_CLK_NEWS_ALREADY_A_MEMBER = "NOW-LNK-CLK-NEWS-ALREADY_A_MEMBER";
    public static final String NOW_LNK_CLK_NEWS_DETAIL_BRANDAMP = "NOW-LNK-CLK-NEWS-DETAIL-BRANDAMP";
    public static final String NOW_LNK_CLK_NEWS_DETAIL_LINK = "NOW-LNK-CLK-NEWS-DETAIL-LINK-";
    public static final String NOW_LNK_CLK_NEWS_DETAIL_RELATED_ARTICLE = "NOW-LNK-CLK-NEWS-DETAIL-RELATED_ARTICLE-";
    public static final String NOW_LNK_CLK_NEWS_DETAIL_RELATED_VIDEO = "NOW-LNK-CLK-NEWS-DETAIL-RELATED_VIDEO-";
    public static final String NOW_LNK_CLK_NEWS_DETAIL_SPONSORED_CTA = "NOW-LNK-CLK-NEWS-DETAIL-SPONSORED-CTA";
    public static final String NOW_LNK_CLK_NEWS_JOIN_NOW = "NOW-LNK-CLK-NEWS-JOIN_NOW";
    public static final String NOW_LNK_CLK_NOTIFICATION_PERMISSION_NOTIFY_ME = "NOW-LNK-CLK-NOTIFICATION_PERMISSION-NOTIFY_ME";
    public static final String NOW_LNK_CLK_NOTIFICATION_PERMISSION_NOT_NOW = "NOW-LNK-CLK-NOTIFICATION_PERMISSION-NOT_NOW";
    public static final String NOW_LNK_CLK_NOTIFICATION_PREFERENCES_BENEFIT_ = "NOW-LNK-CLK-NOTIFICATION_PREFERENCES-BENEFIT-";
    public static final String NOW_LNK_CLK_NOTIFICATION_PREFERENCES_EVENT_ = "NOW-LNK-CLK-NOTIFICATION_PREFERENCES-EVENT-";
    public static final String NOW_LNK_CLK_NOTIFICATION_PREFERENCES_NEWS_ = "NOW-LNK-CLK-NOTIFICATION_PREFERENCES-NEWS-";
    public static final String NOW_LNK_CLK_NOTIFICATION_PREFERENCES_PUSH_ = "NOW-LNK-CLK-NOTIFICATION_PREFERENCES-PUSH-";
    public static final String NOW_LNK_CLK_NOTIFICATION_PREFERENCES_UPDATE_SETTINGS = "NOW-LNK-CLK-NOTIFICATION_PREFERENCES-UPDATE_SETTINGS";
    public static final String NOW_LNK_CLK_ONBOARD_BIOMETRIC = "NOW-LNK-CLK-ONBOARD-BIOMETRIC";
    public static final String NOW_LNK_CLK_ONBOARD_EMAIL_LOOKUP = "NOW-LNK-CLK-ONBOARD-EMAIL_LOOKUP";
    public static final String NOW_LNK_CLK_ONBOARD_FORGOT_PASSWORD = "NOW-LNK-CLK-ONBOARD-FORGOT_PASSWORD";
    public static final String NOW_LNK_CLK_ONBOARD_HIDE_PASSWORD = "NOW-LNK-CLK-ONBOARD-HIDE_PASSWORD";
    public static final String NOW_LNK_CLK_ONBOARD_LOGIN = "NOW-LNK-CLK-ONBOARD-LOGIN";
    public static final String NOW_LNK_CLK_ONBOARD_NEED_HELP = "NOW-LNK-CLK-ONBOARD-NEED_HELP";
    public static final String NOW_LNK_CLK_ONBOARD_SHOW_PASSWORD = "NOW-LNK-CLK-ONBOARD-SHOW_PASSWORD";
    public static final String NOW_LNK_CLK_PASSWORD_RESET_DONE = "NOW-LNK-CLK-PASSWORD_RESET-DONE";
    public static final String NOW_LNK_CLK_PASSWORD_RESET_PHONE = "NOW-LNK-CLK-PASSWORD_RESET-PHONE";
    public static final String NOW_LNK_CLK_PAYMENT_FORM_BACK = "NOW-LNK-CLK-PAYMENT_FORM-BACK";
    public static final String NOW_LNK_CLK_PAYMENT_FORM_BILLING_ADDRESS = "NOW-LNK-CLK-PAYMENT_FORM-BILLING_ADDRESS-";
    public static final String NOW_LNK_CLK_PAYMENT_FORM_CVV = "NOW-LNK-CLK-PAYMENT_FORM-CVV";
    /**
     * Shortened to GPAY, while the JOIN and RENEW labels spell out GOOGLEPAY.
     */
    public static final String NOW_LNK_CLK_PAYMENT_FORM_GOOGLEPAY = "NOW-LNK-CLK-PAYMENT_FORM-GPAY";
    public static final String NOW_LNK_CLK_PAYMENT_FORM_JOIN_NOW = "NOW-LNK-CLK-PAYMENT_FORM-JOIN_NOW";
    public static final String NOW_LNK_CLK_PAYMENT_FORM_PAYPAL = "NOW-LNK-CLK-PAYMENT_FORM-PAYPAL";
    public static final String NOW_LNK_CLK_PAYMENT_FORM_RENEW_NOW = "NOW-LNK-CLK-PAYMENT_FORM-RENEW_NOW";
    public static final String NOW_LNK_CLK_REGISTER_CONFIRM_CONTINUE = "NOW-LNK-CLK-REGISTER_CONFIRM-CONTINUE";
    public static final String NOW_LNK_CLK_REGISTER_CONFIRM_EMAIL = "NOW-LNK-CLK-REGISTER_CONFIRM-EMAIL";
    public static final String NOW_LNK_CLK_REGISTER_CONFIRM_PHONE = "NOW-LNK-CLK-REGISTER_CONFIRM-PHONE";
    public static final String NOW_LNK_CLK_REGISTRATION_BACK = "NOW-LNK-CLK-REGISTRATION-BACK";
    public static final String NOW_LNK_CLK_REGISTRATION_CONTINUE = "NOW-LNK-CLK-REGISTRATION-CONTINUE";
    public static final String NOW_LNK_CLK_REGISTRATION_HIDE_PASSWORD = "NOW-LNK-CLK-REGISTRATION-HIDE_PASSWORD";
    public static final String NOW_LNK_CLK_REGISTRATION_PRIVACY = "NOW-LNK-CLK-REGISTRATION-PRIVACY";
    public static final String NOW_LNK_CLK_REGISTRATION_SHOW_PASSWORD = "NOW-LNK-CLK-REGISTRATION-SHOW_PASSWORD";
    public static final String NOW_LNK_CLK_REGISTRATION_TERMS = "NOW-LNK-CLK-REGISTRATION-TERMS";
    public static final String NOW_LNK_CLK_RENEW = "NOW-LNK-CLK-RENEW-";
    public static final String NOW_LNK_CLK_RENEW_BACK = "NOW-LNK-CLK-RENEW-BACK";
    public static final String NOW_LNK_CLK_RENEW_CREDIT_CARD = "NOW-LNK-CLK-RENEW-CREDIT_CARD";
    public static final String NOW_LNK_CLK_RENEW_GOOGLEPAY = "NOW-LNK-CLK-RENEW-GOOGLEPAY";
    public static final String NOW_LNK_CLK_RENEW_PAYPAL = "NOW-LNK-CLK-RENEW-PAYPAL";
    public static final String NOW_LNK_CLK_REWARDS_CTA_EARN = "NOW-LNK-CLK-REWARDS-CTA-EARN";
    public static final String NOW_LNK_CLK_REWARDS_CTA_REDEEM = "NOW-LNK-CLK-REWARDS-CTA-REDEEM";
    public static final String NOW_LNK_CLK_REWARDS_DAILY_BONUS_DO_NOT_SHOW = "NOW-LNK-CLK-REWARDS-DAILY_BONUS-DO_NOT_SHOW";
    public static final String NOW_LNK_CLK_REWARDS_DAILY_BONUS_JOIN = "NOW-LNK-CLK-REWARDS-DAILY_BONUS-JOIN";
    public static final String NOW_LNK_CLK_REWARDS_DAILY_BONUS_LEARN_MORE = "NOW-LNK-CLK-REWARDS-DAILY_BONUS-LEARN_MORE";
    public static final String NOW_LNK_CLK_REWARDS_EARN = "NOW-LNK-CLK-REWARDS-EARN";
    public static final String NOW_LNK_CLK_REWARDS_GATEWAY_GET_STARTED = "NOW-LNK-CLK-REWARDS-GATEWAY-GET_STARTED";
    public static final String NOW_LNK_CLK_REWARDS_GATEWAY_LEARN_MORE = "NOW-LNK-CLK-REWARDS-GATEWAY-LEARN_MORE";
    public static final String NOW_LNK_CLK_REWARDS_GATEWAY_VIDEO = "NOW-LNK-CLK-REWARDS-GATEWAY-VIDEO";
    public static final String NOW_LNK_CLK_REWARDS_NEWSLETTER = "NOW-LNK-CLK-REWARDS-NEWSLETTER-";
    public static final String NOW_LNK_CLK_REWARDS_REDEEM = "NOW-LNK-CLK-REWARDS-REDEEM";
    public static final String NOW_LNK_CLK_REWARDS_TERMS = "NOW-LNK-CLK-REWARDS-TERMS-";
    public static final String NOW_LNK_CLK_REWARDS_TERMS_CONDITIONS = "NOW-LNK-CLK-REWARDS-TERMS_CONDITIONS";
    public static final String NOW_LNK_CLK_REWARDS_TERMS_GET_STARTED = "NOW-LNK-CLK-REWARDS-TERMS-GET_STARTED";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_LEARN_MORE = "NOW-LNK-CLK-REWARDS-TRACKER-LEARN_MORE";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_REMOVE = "NOW-LNK-CLK-REWARDS-TRACKER-REMOVE";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_REMOVE_CANCEL = "NOW-LNK-CLK-REWARDS-TRACKER-REMOVE_CANCEL";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_REMOVE_CONFIRM = "NOW-LNK-CLK-REWARDS-TRACKER-REMOVE_CONFIRM";
    /**
     * Appending GOOGLE_FIT gives the same text as NOW_LNK_CLK_REWARDS_TRACKER_SELECT_GOOGLE_FIT,
     * and appending SAMSUNG_HEALTH matches its fixed label in the same way.
     */
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_SELECT_ = "NOW-LNK-CLK-REWARDS-TRACKER-SELECT-";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_SELECT_GOOGLE_FIT = "NOW-LNK-CLK-REWARDS-TRACKER-SELECT-GOOGLE_FIT";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_SELECT_LEARN_MORE = "NOW-LNK-CLK-REWARDS-TRACKER-SELECT-LEARN_MORE";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_SELECT_SAMSUNG_HEALTH = "NOW-LNK-CLK-REWARDS-TRACKER-SELECT-SAMSUNG_HEALTH";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_SYNC = "NOW-LNK-CLK-REWARDS-TRACKER-SYNC";
    public static final String NOW_LNK_CLK_REWARDS_TRACKER_VIEW = "NOW-LNK-CLK-REWARDS-TRACKER-VIEW";
    public static final String NOW_LNK_CLK_REWARDS_VERIFICATION_CHANGE_NUMBER = "NOW-LNK-CLK-REWARDS-VERIFICATION-CHANGE_NUMBER";
    public static final String NOW_LNK_CLK_REWARDS_VERIFICATION_PRIVACY = "NOW-LNK-CLK-REWARDS-VERIFICATION-PRIVACY";
    public static final String NOW_LNK_CLK_REWARDS_VERIFICATION_RESEND = "NOW-LNK-CLK-REWARDS-VERIFICATION-RESEND";
    public static final String NOW_LNK_CLK_REWARDS_VERIFICATION_SEND_CODE = "NOW-LNK-CLK-REWARDS-VERIFICATION-SEND_CODE";
    public static final String NOW_LNK_CLK_REWARDS_VERIFICATION_TERMS = "NOW-LNK-CLK-REWARDS-VERIFICATION-TERMS";
    public static final String NOW_LNK_CLK_REWARDS_VIDEO_BANNER_DO_NOT_SHOW = "NOW-LNK-CLK-REWARDS-VIDEO_BANNER-DO_NOT_SHOW";
    public static final String NOW_LNK_CLK_REWARDS_VIDEO_BANNER_JOIN = "NOW-LNK-CLK-REWARDS-VIDEO_BANNER-JOIN";
    public static final String NOW_LNK_CLK_REWARDS_VIDEO_BANNER_LEARN_MORE = "NOW-LNK-CLK-REWARDS-VIDEO_BANNER-LEARN_MORE";
    public static final String NOW_LNK_CLK_SOC_SHARE = "NOW-LNK-CLK-SOC-SHARE";
    /**
     * All five video labels end in a hyphen, so each takes a suffix.
     */
    public static final String NOW_LNK_CLK_VIDEO_AARP_MINUTE = "NOW-LNK-CLK-VIDEO-AARP_MINUTE-";
    public static final String NOW_LNK_CLK_VIDEO_CLOSE = "NOW-LNK-CLK-VIDEO-CLOSE-";
    public static final String NOW_LNK_CLK_VIDEO_FEATURE = "NOW-LNK-CLK-VIDEO-FEATURE-";
    public static final String NOW_LNK_CLK_VIDEO_PAUSE = "NOW-LNK-CLK-VIDEO-PAUSE-";
    public static final String NOW_LNK_CLK_VIDEO_PLAY = "NOW-LNK-CLK-VIDEO-PLAY-";

    /** Password changed success message **/
    public static final String USER_HAS_CHANGED_PASSWORD = "USER_HAS_CHANGED_PASSWORD";
    /**
     * A literal sentence that reads the same whatever the device language.
     */
    public static final String PASSWORD_CHANGE_SUCCESS_BANNER = "You have successfully changed your password.";

    /**
     * Both prefixes end in an id query parameter with no value, so neither opens anything until a
     * package name is appended. The short one uses the market scheme and the long one https.
     */
    public static final String PLAY_MARKET_LINK_PREFIX_SHORT = "market://details?id=";
    public static final String PLAY_MARKET_LINK_PREFIX_LONG = "https://play.google.com/store/apps/details?id=";

    public static final String IS_ARTICLE_VIDEO_PLAYED =  "IS_ARTICLE_VIDEO_PLAYED";

    /** REWARDS RELATED CONSTANTS */
    public static final int REWARDS_STATUS_SUCCESS = 0;
    public static final int REWARDS_STATUS_ERROR = 1;
    public static final String VIDEO_REWARDS_ID = "VIDEO_REWARDS_ID";
    /**
     * Non-final, like ARTICLE_WAS_READ below, so these key texts can be reassigned at run time,
     * and readers see the current value rather than a compiled-in copy.
     */
    public static String NOTIFICATION_PERMISSIONS_APP_LEVEL_ENABLED = "NOTIFICATION_PERMISSIONS_APP_LEVEL_ENABLED";
    public static String NOTIFICATION_PERMISSIONS_SYSTEM_LEVEL_ENABLED = "NOTIFICATION_PERMISSIONS_SYSTEM_LEVEL_ENABLED";
    public static final String SYSTEM_LEVEL_PERMISSIONS_ENABLING_ATEMPT = "SYSTEM_LEVEL_PERMISSIONS_ENABLING_ATEMPT";
    public static final String LOCATION_BACKGROUND_PERMISSIONS_ENABLING_ATTEMPT = "LOCATION_BACKGROUND_PERMISSIONS_ENABLING_ATTEMPT";
    /**
     * 14 days; multiplied by MILLISECONDS_IN_A_DAY it becomes 1,209,600,000 ms, computed as a long
     * because that factor is long.
     */
    public static final int DEFAULT_MEMBER_ABOUT_TO_EXPIRE_DAYS_ALERT = 14;
    public static final String ARTICLE_READ_COUNT = "ARTICLE_READ_COUNT";
    public static final String IS_AD_LOADING_ALLOWED = "is_ad_loading_allowed";
    /**
     * A fixed UUID-shaped identifier compared as text; it must be copied exactly.
     */
    public static final String DAILY_ACTIVITY_ID = "3c31bf47-d086-4802-92ff-6e28909127c5";
    public static final String IS_BENEFIT_AND_ARTICLE_COUNT_REFRESHED = "IS_BENEFIT_AND_ARTICLE_COUNT_REFRESHED";
    public static final String NOTIFICATION_PERMISSION_DESCRIPTION = "NOTIFICATION_PERMISSION_DESCRIPTION";


    public static String ARTICLE_WAS_READ = "ARTICLE_WAS_READ";
    public static final String PASSWORD_WAS_RESET = "PASSWORD_WAS_RESET";
    /**
     * Request codes 1000 to 1008 are all distinct, but REQUEST_CVENT_LOADED (1004) is declared
     * after 1007, so check the whole list and 2000–2001 above before choosing a new number.
     */
    public static final int REQUEST_CODE_LOGIN = 1000;
    public static final int REQUEST_CODE_REGISTRATION = 1001;
    public static final int REQUEST_CODE_PURCHASE = 1002;
    public static final int REQUEST_CODE_CARD_SCAN = 1003;
    public static final int REQUEST_CODE_REFRESH_EVENT = 1005;
    public static final int REQUEST_CODE_REFRESH_DEAL = 1006;
    public static final int REQUEST_CODE_LOGIN_WITHOUT_SAVE = 1007;
    public static final int REQUEST_CVENT_LOADED = 1004;
    public static final int REQUEST_CODE_CVENT = 1008;


    /**
     * MODE_EVENTS is 31 while the other modes are 1, 2 and 4, so the set is not a consecutive
     * range; compare against the named fields rather than testing a numeric span.
     */
    public static final int MODE_NOW = 1;
    public static final int MODE_DEALS = 2;
    public static final int MODE_EVENTS = 31;
    public static final int MODE_MYAARP = 4;

    /**
     * These reuse 1 and 2, the same numbers as DEALS_MODE, EVENT_MODE, UPCOMING_EVENT_MODE and
     * PAST_EVENT_MODE below. Each group is unique only within itself, so a value from one group
     * means nothing in another.
     */
    public static final int DEAL_CATEGORY = 1;
    public static final int EVENT_CATEGORY = 2;

    /**
     * Three consecutive values, 0, 1 and 2. The 1 also equals MODE_NOW, DEAL_CATEGORY and other
     * codes here, so compare only within this group.
     */
    public static final int MemberOnlyOffline = 0;
    public static final int MemberOnlyOnlineClick = 1;
    public static final int MemberOnlyOnlineClickOrCall = 2;

    public static final String REWARDS_VERIFICATION_STATUS_APPROVED = "approved";

    public static final String REWARDS_ACCOUNT_NEW_REGISTRATION = "REWARDS_ACCOUNT_NEW_REGISTRATION";
    public static final String REWARDS_ACCOUNT_WAS_UPDATED = "REWARDS_ACCOUNT_WAS_UPDATED";
    public static final String REWARDS_PHONE_NUMBER = "REWARDS_PHONE_NUMBER";
    public static final String REWARDS_FITNESS_PROFILE_FETCHED = "REWARDS_FITNESS_PROFILE_FETCHED";
    public static final String IS_FORCED_PW_RESET = "IS_FORCED_PW_RESET";
    public static final String LOCKED_OUT_WHILE_LOGIN = "LOCKED_OUT_WHILE_LOGIN";
    public static final String TOUCH_EVENT_HAPPENS = "TOUCH_EVENT_HAPPENS";
    public static final String LOCKED_OUT_WHILE_LOGIN_TIMESTAMP = "LOCKED_OUT_WHILE_LOGIN_TIMESTAMP";
    public static final String LOGIN_WITH_SAVED_EMAIL = "loggingInWithSavedEmail";
    /**
     * 1000 × 60 × 30 = 1,800,000. The product is computed in int and then widened to long, so it
     * stays exact only below 2,147,483,647, about 24.8 days; a larger threshold needs a long
     * factor such as 1000L.
     */
    public static final long THRESHOLD_FOR_FORCING_LOGOUT = 1000 * 60 * 30; //IN MILISECONDS (30 min)

    public static final String LAST_REVIEW_TIME = "LAST_REVIEW_TIME";
    public static final String LAST_REVIEW_VERSION = "LAST_REVIEW_VERSION";

    public static final String FAILED_OKTA_AUTH_STATUS = "FAILED_OKTA_AUTH";

    public static final String INTENT_SHOW_EMAIL_PASSWORD_LOGIN = "showEmailWithPasswordLogin";
    public static final String INTENT_SHOW_EMAIL_LOGIN = "showEmailLogin";

    /**
     * Joined to AARPNOW_COM_URL, so these follow the host chosen for AARP_BASE_URL. Some paths end
     * in a slash and some do not, and each is used exactly as written.
     */
    public static final String REWARDS_PRIVACY_POLICY = AARPNOW_COM_URL + "/about-aarp/privacy-policy";
    public static final String REWARDS_TERMS_OF_SERVICE = AARPNOW_COM_URL + "/about-aarp/rewards-terms-and-conditions";
    public static final String REWARDS_LEARN_MORE = AARPNOW_COM_URL + "/rewards";
    public static final String REWARDS_EARN_LEARN_MORE = AARPNOW_COM_URL + "/rewards/earn/";
    public static final String REWARDS_REDEEM_URL = AARPNOW_COM_URL + "/rewards/redeem/";
    public static final String REWARDS_ABOUT_TRACKER_URL = AARPNOW_COM_URL + "/rewards/earn/fitness/";
    public static final String AMBIGUOUS = "AMBIGUOUS";
    /**
     * Thirteen digits, above the int maximum of 2,147,483,647, so it is held as text; turning it
     * into a number takes Long.parseLong, not Integer.parseInt.
     */
    public static final String REWARDS_GATEWAY_VIDEO_ID = "6059949797001";
    public static final String EXTERNAL_URL = "external_url";
    public static final String FROM_LOGOUT = "fromlogout";


    /** AB Test groups and flags **/
    public static final String BENEFITS_FEED_IVD_MBOX_NAME = "target-now-mbox-aarp-benefits-feed";
    public static final String HOME_SCREEN_PROMO_ABOVE_FOLD_TARGET = "target-now-mbox-aarp-home-screen-promo-above-fold";
    public static final String HOME_SCREEN_PROMO_TARGET = "target-now-mbox-aarp-home-screen-promo";
    public static final String EVENTS_DEFAULT_VIEW_MBOX_NAME = "target-now-mbox-aarp-events-view";
    public static final String TRACK_OFFER_MBOX_NAME = "target-now-dbr-mbox-aarp";


    public static final String VIEW_EVENTS_BY_CATEGORY = "ViewEventByCategory";
    public static final String VIEW_DEALS_BY_CATEGORY = "ViewDealByCategory";
    public static final String VIEW_ALL_DEALS = "ViewAllDeals";
    public static final String SAVED_DEAL_PAGE_PATH = "SavedDealDetail";
    public static final String ACTION_PATH_DEALS_DETAIL = "Deal Detail";
    public static final String ACTION_PATH_SAVED_DEALS_DETAIL = "Saved Deal Detail";
    public static final String ACTION_PATH_SAVE_DEAL_FEED_BUTTON = "SaveDealFeedButton";
    /**
     * Ends in a colon and a space, the same two characters as COLON_SPACE, so a search term
     * appended directly reads Deals Search: followed by the term.
     */
    public static final String DEALS_SEARCH_PREFIX = "Deals Search: ";
    /**
     * The header name in this message is typed out rather than taken from X_AARP_USER, so renaming
     * that field leaves this text unchanged.
     */
    public static final String RENEW_SUCCESS_WITH_HEADER_ERROR = "Renew attempt was successful, but X-Aarp-User header is no longer valid.";

    public static final String NEARBY_DEAL = "NEARBY_DEAL";

    /**
     * These four share the com.dormevel.app prefix and differ only in the last segment.
     */
    public static final String RENEW_SUCCESS = "com.dormevel.app.renew";
    public static final String LOGIN_SUCCESS = "com.dormevel.app.login";
    public static final String LOGOUT_SUCCESS = "com.dormevel.app.logout";
    public static final String CONNECT_SUCCESS = "com.dormevel.app.connect";

    /**
     * SignUp screens
     */
    public static final int LOGIN_MIN_PASSWORD_LENGTH = 6;
    public static final int REGISTRATION_MIN_PASSWORD_LENGTH = 8;
    public static final int MAX_PASSWORD_LENGTH = 64;

    public static final int RETIRE_AGE = 61;

    public static final String USER_ALREADY_REGISTERED = "reg_before";
    public static final String REGISTERED = "REGISTERED";
    public static final String NOT_REGISTERED = "NOT_REGISTERED";
    public static final String EMAIL_NOT_OBFUSCATED = "EMAIL_NOT_OBFUSCATED";

    /**
     * Animations
     */
    public static final float ANIMATION_SCALE = 0.5f;
    /**
     * BASE_SCREEN_WIDTH and BASE_SCREEN_HEIGHT give a 1280 by 800 reference, a 16:10 ratio.
     * ANIMATION_SCALE is a float, so multiplying by it does not truncate the way integer division
     * would.
     */
    public static final int ANIMATION_DURATION = 300;
    public static final int BASE_SCREEN_WIDTH = 1280;
    public static final int BASE_SCREEN_HEIGHT = 800;

    /**
     * A 15-digit card pairs with a 4-digit security code and a 16-digit card with a 3-digit one.
     * Nothing here ties a length to its code length, so keep each pair consistent when editing.
     */
    public static final int AMERICAN_CARD_LENGTH = 15;
    public static final int VISA_CARD_LENGTH = 16;
    public static final int AMERICAN_CARD_CVV_LENGTH = 4;
    public static final int VISA_CARD_CVV_LENGTH = 3;

    /**
     * Purchase types start at 3, and only 3 and 4 are named. EVENT_SEAT_RESERVED is 1, a number
     * shared with many unrelated codes in this class.
     */
    public static final int PURCHASE_TYPE_RENEW_MEMBERSHIP = 3;
    public static final int PURCHASE_TYPE_JOIN = 4;
    public static final int EVENT_SEAT_RESERVED = 1;

    public static final String CVENT_CLICKED = "is_cevent_clicked";

    /** HTTP header names */
    public static final String AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String X_AARP_USER = "X-Aarp-User";

    /**
     * Held as text so its three leading zeros are kept; as a number they would be lost.
     */
    public static final String BARCODE_PREFIX = "000604920";
    public static final String COLON_SPACE = ": ";
    /**
     * DARKEN_COLORS_SETTINGS_CHANGED and DARKEN_COLOR_CHANGED hold identical text, so anything
     * matching one matches the other; they are one action under two names.
     */
    public static final String DARKEN_COLORS_SETTINGS_CHANGED = "com.dormevel.app.darken_colors_settings_changed";
    public static final String DARKEN_COLOR_CHANGED = "com.dormevel.app.darken_colors_settings_changed";
    public static final String DATA = "data";
    /**
     * DEALS_MODE/EVENT_MODE and UPCOMING_EVENT_MODE/PAST_EVENT_MODE are two separate 1-and-2 pairs
     * that share numbers but not meaning.
     */
    public static final int DEALS_MODE = 1;
    public static final int EVENT_MODE = 2;
    public static final int UPCOMING_EVENT_MODE = 1;
    public static final int PAST_EVENT_MODE = 2;
    public static final String EVENTS_DEEPLINK = "events_deeplink";
    public static final String EVENT_DETAIL = "eventDetail";
    public static final String EVENT_PARAMS = "event_params";
    public static final String GEO = "geo";
    public static final String KEY_SHOW_IMAGES = "showImages";
    public static final int MYCOUPON_CLICK = 1;
    /**
     * Not tied to NUMBER_OF_WEEKS_FOR_EVENT_FEED or NUMBER_OF_DAYS_EVENTS above; 4 × 7 gives 28,
     * not the 35 stored there.
     */
    public static final int NUMBER_OF_DAYS_IN_A_WEEK = 7;
    public static final String UPDATE_FEEDS_FOR_NEW_LOCATION = "update_feeds_with_new_location";


}
