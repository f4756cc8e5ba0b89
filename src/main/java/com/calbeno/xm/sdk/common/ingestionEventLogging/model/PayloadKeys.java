/*
 * Holds the string keys for payload entries. Most are package-private, so only classes in this
 * package, such as ClientAttributes, can use them. TIMEZONE is the one public key.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

public class PayloadKeys {
    static final String LOCALE = "fs_locale";
    static final String POINTING_METHOD = "fs_pointingMethod";
    static final String USER_AGENT_STRING = "fs_userAgentString";
    static final String INSTALLATION_ID = "fs_installationId";

    /**
     * USER_ID_KEY and USER_ID_ATTRIBUTE are both "fs_userId", so a map entry written under one is
     * read or overwritten through the other.
     */
    static final String USER_ID_KEY = "fs_userId";
    static final String EMAIL = "fs_email";
    static final String PHONE_NUMBER = "fs_phoneNumber";
    static final String FACEBOOK_HANDLE = "fs_facebookHandle";
    static final String TWITTER_HANDLE = "fs_twitterHandle";

    static final String USER_ID_ATTRIBUTE = "fs_userId";
    /**
     * These six keys lack the fs_ prefix used by the rest.
     */
    static final String CUSTOMER_ID = "customerId";
    static final String APP_ID = "appId";
    static final String USER_ID = "userId";
    static final String USER_PROFILE = "userProfile";
    static final String DEVICE_PROFILE = "deviceProfile";
    static final String EVENTS = "events";

    static final String PRODUCT_TYPE = "fs_productType";
    /**
     * The only key visible outside this package.
     */
    public static final String TIMEZONE = "fs_timezone";
    static final String TYPE = "fs_type";
    static final String SCREEN_WIDTH = "fs_screenWidth";
    static final String SCREEN_HEIGHT = "fs_screenHeight";
    static final String BRAND_NAME = "fs_brandName";
    static final String RESOLUTION_WIDTH = "fs_resolutionWidth";
    static final String RESOLUTION_HEIGHT = "fs_resolutionHeight";
    static final String BROWSER_NAME = "fs_browserName";
    static final String BROWSER_VERSION = "fs_browserVersion";
    static final String MODEL_NAME = "fs_modelName";
    static final String OS = "fs_os";
    static final String OS_VERSION = "fs_osVersion";
    static final String SDK_VERSION = "fs_sdkVersion";
    static final String CLIENT_VERSION = "fs_clientVersion";
    static final String CLIENT_BUILD_NUMBER = "fs_clientBuildNumber";
    static final String FINGERPRINT = "fs_fingerprint";
    static final String DUAL_ORIENTATION = "fs_dualOrientation";
    static final String IS_TABLET = "fs_isTablet";
    static final String LANGUAGE = "fs_language";
}
