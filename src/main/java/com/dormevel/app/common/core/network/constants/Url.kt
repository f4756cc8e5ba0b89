/*
 * Collects the string constants the app uses to reach web pages and service endpoints, grouped
 * into nested objects, plus helpers that act on such strings. Some constants are absolute URLs and
 * others are paths with or without a leading slash; several carry brace placeholders or a
 * ready-made query string. buildUrl joins a path onto a base but leaves absolute or host-bearing
 * inputs untouched. hasAarpDomain checks whether a URL's host belongs to the domain held in
 * DomainConstants. Nothing here holds mutable state, so the helpers can be called in any order.
 */
package com.dormevel.app.common.core.network.constants

import android.net.Uri

/**
 * API request URLs
 */
object Url {
    /**
     * Absolute URLs sit next to bare paths such as RENEW; only the relative ones need a base, and
     * buildUrl passes the absolute ones through unchanged.
     */
    object Path {
        // Path for the my account action
        const val MY_ACCOUNT_ACTION = ""

        // Path for the connect your membership action
        const val CONNECT_YOUR_MEMBERSHIP = "pririVex"

        //URL for the register or renew membership landing
        const val ACTION_JOIN = "https://join.member-portal.example/actionlibjoin"
        const val ACTION_RENEW = "https://join.member-portal.example/actionlibrenew"

        //Add phone number
        const val ADD_PHONE_NUMBER = "https://secure.member-portal.example/applications/user/verification"

        // Login
        const val JOIN = ""
        const val AARP = ""
        /**
         * This is a relative path with a leading slash, so it needs a base before it can be
         * loaded.
         */
        const val RENEW = "/mem/renew"

        // Fitness Sync-devices
        const val SYNC_YOUR_FITNESS_TRACKER = "https://www.member-portal.example/rewards/earn/fitness/"

        // Doubleclick AD
        const val ADS = "g.doubleclick.net"

        // Virtual local events
        const val EXPLORE_FREE_ONLINE_EVENTS = "https://local.member-portal.example/virtual-community-center/"
    }

    /**
     * Several of these links already end in a query such as EXP=aarp_now, so any extra parameter
     * must be joined with & rather than ?.
     */
    object StaticPage {
        // General privacy url
        const val AARP_PRIVACY_POLICY = "https://www.member-portal.example/privacy/"
        // Token attach path
        const val REFERRER_PATH = "&referrer="

        /**
         * This ends in otp=, so a token value is appended directly after it; REFERRER_PATH starts
         * with &, so it only fits after that value, giving TOKEN_PATH + token + REFERRER_PATH +
         * referrer.
         */
        const val TOKEN_PATH = "/applications/user/mAuth?otp="

        // Privacy Policy
        const val PRIVACY_POLICY = "https://nowapp.member-portal.example/content/aarpe/en/home/about-aarp/privacy-policy/.now.html"

        //Browse for games
        const val EXPLORE_MORE_GAMES = "http://www.member-portal.example/games"

        // Contact us page
        const val CONTACT_US = "https://help.member-portal.example/s/article/contact-aarp"

        // Help Center
        const val HELP_CENTER = "https://help.member-portal.example/s/"

        // Terms of Service
        const val TERMS_OF_SERVICE = "https://nowapp.member-portal.example/content/aarpe/en/home/about-aarp/terms-of-service/.now.html"
        const val AUTORENEW_URL = "https://appsec.member-portal.example/mem/autorenew?campaignid=AESAUU118"

        // Games destination
        const val GAMES_DESTINATION_URL = "https://nowapp.member-portal.example/content/aarpe/en/home/games/category/all-games.now.html"
        const val MY_GAMES = "https://games.member-portal.example/category/recently-played"

        // Advocacy destination
        const val ADVOCACY_DESTINATION_URL = "https://nowapp.member-portal.example/content/aarpe/en/home/advocacy.now.html"

        // News for you destination
        const val NEWS_FOR_YOU = "https://nowapp.member-portal.example/content/aarp-now/news/for-you.now.html"

        // Legal disclaimer
        const val LEGAL = "https://nowapp.member-portal.example/content/aarpe/en/home/about-aarp/mobile/info-2016/app-disclaimers.now.html"

        // Rewards destination
        const val REWARDS = "https://www.member-portal.example/mobilerewards"

        // About Rewards
        const val ABOUT_REWARDS = "/rewards"
        /**
         * This path carries its own query, which survives buildUrl because that join is plain
         * string concatenation.
         */
        const val REWARDS_TERMS_AND_CONDITIONS = "/about-aarp/rewards-terms-and-conditions?EXP=aarp_now"

        // Privacy Choices
        const val PRIVACY_CHOICES = "https://help.member-portal.example/s/ccpa-request-page?intcmp=GLOBAL-FTR-LNK-CLK-YOURPRIVACYCHOICES-UXDIA"

        //Fitness sync device learn more link
        const val FITNESS_TRACKER_LEARN_MORE = "/rewards/earn/fitness/?EXP=aarp_now"
    }


    /**
     * Each publication has a member path and a non-member path that differ only in their folder
     * segments; all four are relative and need a base.
     */
    object Publication {
        // Magazine publications
        const val MAGAZINE = "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/member/magazines-list/master.now.html"
        const val NON_MEMBER_MAGAZINE = "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/non-member/magazines/master.now.html"

        // Bulletin publications
        const val BULLETIN = "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/member/bulletins-list/master.now.html"
        const val NON_MEMBER_BULLETIN = "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/non-member/bulletins/master.now.html"
    }

    /**
     * EXP is the query key that appears as EXP=aarp_now in many of the links in this file.
     */
    object Analytics {
        const val EXP = "EXP"
        const val AARP_NOW = ""
        const val ADOBE_MC = "adobe_mc"
    }

    /**
     * Some service paths here start with a slash and some do not; buildUrl trims the path's
     * leading slash and the base's trailing slash, so either form gets exactly one separator.
     */
    const val FETCH_SAVED_FOR_LATER = "applications/CoreMobileServices/WSOMobileService/saveforlater/fetch"
    const val UPDATE_SAVE_FOR_LATER = "/applications/CoreMobileServices/WSOMobileService/saveforlater/update"
    const val REMOVE_SAVE_FOR_LATER = "/applications/CoreMobileServices/WSOMobileService/saveforlater/remove"
    const val ADD_SAVE_FOR_LATER = "/applications/CoreMobileServices/WSOMobileService/saveforlater/add"
    const val APP_UPDATE = "/applications/CoreMobileServices/WSOMobileService/lookup/currentVersion"
    const val PROFILE = "applications/CoreApi/user"
    const val MORE_AARP = "/content/aarp-now/v-4-authoring/_jcr_content.now.json"
    const val AUTOMATIC_RENEWAL_TERMS = "applications/CoreMobileServices/WSOMobileService/iap/getTermsAndConditions"
    const val REWARDS_STATUS = "applications/CoreApi/user/rewards/status"
    const val JOIN_OR_RENEW_MEMBERSHIP_TERMS = "applications/CoreMobileServices/WSOMobileService/lookup/pricing"
    /**
     * The {fedid} segment is a template placeholder, so this string is not a usable path until
     * that segment is replaced with a value.
     */
    const val REWARDS_POINTS_BALANCE = "applications/loyalty-catalog/pointsbalance/{fedid}"
    const val REWARDS_SUBMIT_EARN_ACTIVITY = "applications/loyalty-catalog/activity"
    const val VALIDATE_USER_PROFILE_SESSION = "applications/userprofile/generic/v1/validateUserProfileSession"
    /**
     * This equals the final segment of MORE_AARP and HEADLINE_NEWS.
     */
    const val JSON_CONTENT_URL_EXTENSION = "_jcr_content.now.json"

    //Benefits
    // Note: This is path only. This path should be concat to baseUrl.
    const val BENEFITS_LIST_URL = ""
    const val BENEFITS_CATEGORIES = "/etc/aarp/dbr/ws.api/v1/list-categories.json"
    /**
     * {searchFactor} must be substituted before this path can be requested.
     */
    const val LOCATIONS = "/applications/CoreMobileServices/WSOMobileService/locations/{searchFactor}"
    const val BENEFIT_LOCATIONS = "/dbr/offers"
    const val BENEFIT_LOCATION_FOR_SINGLE_DBR_ID = "/dbr/offers/locations"
    const val HOT_DEALS_PUBLICATION = "/content/aarp-now/hot-deals.now.html"

    //Events
    const val EVENTS_CATEGORIES = "applications/CoreMobileServices/WSOMobileService/events/categories/v2"
    const val EVENT_DETAILS_BY_ID = "applications/CoreMobileServices/WSOMobileService/events/event/{id}"
    /**
     * This path takes two placeholders in the order sourceName, then sourceId; swapping the values
     * addresses a different path.
     */
    const val EVENT_DETAILS_BY_SOURCE_ID = "applications/CoreMobileServices/WSOMobileService/events/event/{sourceName}/{sourceId}"

    /**
     * This is an absolute URL among relative service paths, so buildUrl would return it unchanged.
     */
    const val BELNOVEL_MARKETPLACE = "https://syncmydevice.com"
    const val EEMC_EVENTS = ""

    // Fitness
    const val FITNESS_PROFILE = "applications/loyalty-catalog/user/{fedid}/fitness/profile"
    /**
     * DESYNC, CREATE and SYNC each extend FITNESS_PROFILE by one segment, so they share its
     * {fedid} placeholder.
     */
    const val DESYNC_FITNESS_DEVICE = "applications/loyalty-catalog/user/{fedid}/fitness/profile/desync"
    const val CREATE_FITNESS_PROFILE = "applications/loyalty-catalog/user/{fedid}/fitness/profile/create"
    const val SYNC_FITNESS_DEVICE = "applications/loyalty-catalog/user/{fedid}/fitness/profile/sync"

    // Search
    const val SEARCH_V2 = "/rest/search/v2"
    const val SEARCH_SUGGEST_V2 = "/rest/search/v2/querySuggest"
    const val ANALYTICS_SEARCH = "/rest/ua/v15/analytics/search"

    // COMMUNICATION PREFERENCE UR
    const val COMMUNICATION_PREFERENCES = "/account/commpreference?EXP=aarp_now"

    // Newsletters
    const val NEWS_LETTERS = "/account/editnewsletter?EXP=aarp_now"

    // Profile url
    const val ACCOUNT_DETAILS = "/account/editaccount?EXP=aarp_now"

    //Member connect, disconnect and transfer ownership
    const val CONNECT_MEMBERSHIP = "/applications/CoreMobileServices/WSOMobileService/member/connect/{memberNumber}"
    const val USER_TRANSFER = "/applications/CoreMobileServices/WSOMobileService/member/transfer_owner"

    // Headline News
    const val HEADLINE_NEWS = "/content/aarp-now/news/headlines/_jcr_content.now.json"

    // Payment
    const val PAYMENT_CONFIRMATION_INFO = "/applications/CoreMobileServices/WSOMobileService/iap/getConfirmationInfo"
    /**
     * These three enrollment paths share the iap/google folder and differ only in their last
     * segment.
     */
    const val ENROLL_NO_PAYMENT = "/applications/CoreMobileServices/WSOMobileService/iap/google/enrollnopayment"
    const val ENROLL_RENEW_PAYMENT = "/applications/CoreMobileServices/WSOMobileService/iap/google/enrollrenewnopayment"
    const val ENROLL_UPDATE = "/applications/CoreMobileServices/WSOMobileService/iap/google/updatetid"

    // Splunk
    const val SPLUNK_LOG_INFO= "/applications/CoreMobileServices/WSOMobileService/logger/log/info"
    /**
     * Info and error logging share one folder and differ only in the last segment.
     */
    const val SPLUNK_LOG_ERROR = "/applications/CoreMobileServices/WSOMobileService/logger/log/error"

    // Logout
    const val LOGOUT = "/applications/CoreMobileServices/WSOMobileService/user/logout"

    //Phone verification
    const val PHONE_VERIFICATION_SEND_SMS = "applications/CoreApi/phone/sendVerificationCode"
    const val PHONE_VERIFICATION_VERIFY = "applications/CoreApi/phone/verifyCode"

    //Password reset
    const val RESET_PASSWORD_VERIFICATION_CODE = "applications/credentials-manager/api/v1/password-reset/sendCode"
    const val RESET_PASSWORD_MODE = "applications/credentials-manager/api/v1/password-reset/mode"
    const val UPDATE_PASSWORD = "applications/credentials-manager/api/v1/password-reset/updatePassword"

    // Rewards
    const val SUBMIT_REWARD_POINTS = "applications/loyalty-catalog/activity/usergroup/member/user/{fedid}/{activityId}"
    /**
     * Unlike SUBMIT_REWARD_POINTS, this needs only the {fedid} placeholder.
     */
    const val CHECK_REWARDS_RECEIVED = "applications/loyalty-catalog/activity/limit/{fedid}"
    const val MEMBER_PUBLICATIONS = "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/carousel/master.now.html"
    /**
     * This holds the same path as Publication.NON_MEMBER_MAGAZINE, but the two are separate
     * constants, so editing one leaves the other as it is.
     */
    const val NON_MEMBER_PUBLICATIONS = "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/non-member/magazines/master.now.html"

    //Reset Password by Email
    const val RESET_PASSWORD_BY_EMAIL = "applications/CoreMobileServices/WSOMobileService/user/resetpassword"

    //Push Messaging
    const val PUSH_MESSAGE = "/applications/CoreMobileServices/WSOMobileService/push/message"

    // Braze Custom Attributes
    const val BRAZE_CUSTOM_ATTRIBUTES = "/applications/CoreApi/user/userAttributes"

    // M Auth token for deeplink
    const val M_AUTH_TOKEN = "applications/user/mAuthToken"

    //Register user with mobile details
    const val REGISTER_USER = "/applications/CoreMobileServices/WSOMobileService/user/registerUser"

    // Password guard
    const val BREACHED_PASSWORD = "applications/CoreApi/user/breached"

    //  MeltaTec
    const val BIO_CATCH_INIT = "/applications/CoreMobileServices/WSOMobileService/user/init"
    const val BIO_CATCH_SECURE = "/applications/CoreMobileServices/WSOMobileService/user/checkIsSecureTran"

    // Saved benefits
    const val SAVED_BENEFITS = "applications/CoreMobileServices/WSOMobileService/offers/dbr/user"

    /**
     * AUTHORIZE_ENDPOINT starts with a slash while the api/v1 paths do not; buildUrl evens this
     * out, but plain concatenation onto a base would not.
     */
    object Okta {
        const val AUTHORIZE_ENDPOINT = "/authorize"
        const val PASSWORD_LESS_LOGIN_TOKEN = ""
        const val AUTHENTICATION = "api/v1/authn"
        const val SESSION_ME = "api/v1/sessions/me"
    }

    object PasswordLessConstants {
        /**
         * This is an absolute URL, while PASSWORD_LESS_CREATE_PASSWORD_PATH is a single segment
         * with no slash and PASSWORD_LESS_CHECK is a service path.
         */
        const val PASSWORD_LESS_LOGIN_URL =
            "https://secure.member-portal.example/applications/user/pwlogin"
        const val PASSWORD_LESS_CREATE_PASSWORD_PATH =
            "pwCreatePassword"
        const val PASSWORD_LESS_CHECK = "applications/CoreApi/user/plesscheck"
    }

    object PlayStoreConstants {
        /**
         * This ends with id=, so appending an app's package name yields its store details link.
         */
        const val PLAY_STORE_BASE_URL = "https://play.google.com/store/apps/details?id="
    }

    object CdnBaseImageUrl {
        const val CDN_IMAGE_URL_PREFIX = ""
    }

    /**
     * These carry a scheme and host, so buildUrl returns them unchanged whatever base it is given.
     */
    object BenefitsCategories {
        const val SHOPPING = "https://memberoffers.member-portal.example/shopping?EXP=aarp_now"
        const val RESTAURANTS = "https://memberoffers.member-portal.example/restaurants?EXP=aarp_now"
        const val ENTERTAINMENT =
            "https://memberoffers.member-portal.example/entertainment?EXP=aarp_now"
    }

    object DomainConstants {
        const val AARP_ORG_SECOND_AND_TOP_LEVEL_DOMAIN = ""
        /**
         * This prefix appears after the host in PRIVACY_POLICY, TERMS_OF_SERVICE, LEGAL and
         * GAMES_DESTINATION_URL.
         */
        const val AEM_PAGES_CONTENT_HOME_PATH = "/content/aarpe/en/home"
    }

    /**
     * A quick utility method to check if a url has the organization's domain in its host
     */
    fun hasAarpDomain(url: String): Boolean {
        return try {
            val host = Uri.parse(url).host.orEmpty().trimEnd('.')
            val domain = DomainConstants.AARP_ORG_SECOND_AND_TOP_LEVEL_DOMAIN.trimStart('.')
            // This matches the domain itself or any subdomain, ignoring case: with domain D, hosts
            // D and news.D pass, while notD fails because the suffix check requires the leading
            // dot.
            host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
        } catch (e: Exception) {
            // Any exception during parsing counts as not belonging to the domain.
            false
        }
    }

    /**
     * A quick utility method to build a URL using baseUrl and urlPart.
     * 1st precedence has urlPart
     * 2nd precedence has baseUrl
     */
    fun buildUrl(domain: String, urlPart: String): String {
        //If urlPart is not set then return empty
        if (urlPart.isEmpty()) {
            // An empty urlPart gives an empty result even when domain is set, so an empty return
            // marks a missing link.
            return ""
        }
        // The catch branch builds the same joined string, so a parse failure falls back to
        // treating urlPart as relative.
        return try {
            val uri = Uri.parse(urlPart)
            // Accept urlPart if has the Scheme or Host
            if (uri.scheme.isNullOrEmpty().not() || uri.host.isNullOrEmpty().not()) {
                return urlPart
            }
            // If no Scheme or Host then use baseUrl instead
            val finalUrl = "${domain.trimEnd('/')}/${urlPart.trimStart('/')}"
            finalUrl
        } catch (e: Exception) {
            "${domain.trimEnd('/')}/${urlPart.trimStart('/')}"
        }
    }

    /**
     * Unlike buildUrl, this does no slash trimming and no scheme or host check, so path is used
     * exactly as supplied after the fixed prefix.
     */
    fun generateUrlUsingBase(path: String) = "" + path
}
