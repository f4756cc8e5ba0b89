/*
 * Holds the fixed strings that the app's analytics calls are built from: button labels, link-click
 * prefixes, page hierarchy values, context-data keys and rule names. Most keys in ContextKeys are
 * not written out as literals. buildKey makes each one once by lowercasing a short name and
 * putting MY_PREFIX in front, so "sharetype" becomes "my.sharetype". Each built key sits in a
 * private val and is read through a public getter that has no backing field, so callers always get
 * the string built at initialization. No member holds mutable state, and nothing here sends any
 * data itself.
 */
package com.dormevel.app.common.core.analytics

/**
 * As a Kotlin object this has one instance, created on first use. Each nested object is its own
 * class and is initialized on its own first use, so reading Button or RuleTypes never builds the
 * ContextKeys strings.
 */
object AdobeAnalytics {

    /**
     * Upper-case labels kept exactly as written. They are never passed through buildKey here. If
     * one were, LOGIN_NO_PASSWORD would come out as "my.login_no_password", because buildKey
     * lowercases the name and keeps its underscores.
     */
    object Button {
        const val LOGIN_CLICK = "LOGIN"
        const val LOGIN_NO_PASSWORD = "LOGIN_NO_PASSWORD"
        const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
        const val CREATE_ACCOUNT = "CREATE_ACCOUNT"
        const val BIOMETRIC = "BIOMETRIC"
        const val SHOW_PASSWORD = "SHOW_PASSWORD"
        const val HIDE_PASSWORD = "HIDE_PASSWORD"
        const val NEED_HELP = "NEED_HELP"
    }

    /**
     * A compile-time constant, so it is inlined into buildKey. Changing it changes every built key
     * in ContextKeys at once. It does not change the const keys or PAGE_NAME_KEY, which never go
     * through buildKey.
     */
    const val MY_PREFIX = "my."

    /**
     * Only the name is lowercased; the prefix is used as written. Kotlin's lowercase() ignores the
     * device locale, so the same name gives the same key on any language setting. For example,
     * "modelType" gives "my.modeltype". The function reads no state and changes none.
     */
    fun buildKey(name: String): String = "$MY_PREFIX${name.lowercase()}"

    /**
     * Ends in a hyphen, as do the CtaClickType values. Joined in that order they give, for
     * example, "NOW-LNK-CLK-REGISTRATION-", which still ends in a hyphen for any text appended
     * after it.
     */
    const val LINK_CLICK_PREFIX = "NOW-LNK-CLK-"

    /**
     * Plain const strings, not built keys, so they keep their upper case and their trailing hyphen
     * exactly as written.
     */
    object CtaClickType {
        const val REGISTRATION = "REGISTRATION-"
        const val ONBOARD = "ONBOARD-"
    }

    /**
     * A display-style value with spaces and capitals. Nothing in this file lowercases it, so any
     * comparison against it is case-sensitive.
     */
    object Hierarchy2 {
        const val NOW_MOBILE_APP = "Now Mobile App"
    }

    /**
     * Like Hierarchy2, these values are stored in display form. Each is a distinct string, and
     * none goes through buildKey, so spaces and capital letters are kept.
     */
    object Hierarchy3 {
        const val MY_ACCOUNT = "My Account"

        const val GENERAL = "General"

        const val ONBOARDING = "Onboarding"

        const val REGISTRATION = "Registration"

        const val SEARCH = "Search"

        const val NEWS = "News"

        const val MY_AARP = "My AARP"

        const val MEMBERSHIP = "Membership"

        const val IDENTITY = "Identity"

        const val PUBLICATIONS = "Publications"

        const val EVENTS = "Events"

        const val AARP_HELP = "AARP Help"

        const val MORE_AARP = "More AARP"

        const val SAVED_FOR_LATER = "Saved For Later"

        const val BENEFITS = "Benefits"
    }

    /**
     * Holds two kinds of key. Three const literals are sent exactly as written. The rest are built
     * by buildKey into private vals, each paired with a public getter. Adding a built key takes
     * both parts: a private val that calls buildKey, and a getter that returns it. Without the
     * getter, the key cannot be read outside this object.
     */
    object ContextKeys {
        /**
         * These three skip buildKey, so they get no "my." prefix and no lowercasing. Being
         * compile-time constants, they are inlined into callers and may appear where a constant is
         * required, such as annotation arguments. The built keys below cannot be used there.
         */
        const val CONSENTSTATUS = "cm.ssf"
        const val EVENTS = "events"
        const val PRODUCTS = "products"

        /**
         * The private vals are computed once, in declaration order, when ContextKeys is first
         * initialized. Each one depends only on buildKey and its own literal name, never on
         * another key, so reordering them does not change any value.
         */
        private val CATEGORY_KEY = buildKey("category")

        private val SHARE_TYPE_KEY = buildKey("sharetype")

        private val DISTANCE_KEY = buildKey("distance")

        private val DEAL_ID_KEY = buildKey("dealid")

        private val KONNEX_ID_KEY = buildKey("konnexid")

        private val ZIP_CODE_KEY = buildKey("zipcode")

        private val GLOBAL_ID_KEY = buildKey("globalid")

        private val CITY_STATE_KEY = buildKey("citystate")

        private val DEAL_NAME_KEY = buildKey("dealname")

        private val ANALYTICS_BRAND_KEY = buildKey("analyticsbrand")

        private val CTA_OFFER_ID_KEY = buildKey("ctaofferid")

        private val CATEGORY_ID_KEY = buildKey("categoryid")

        private val SUB_CATEGORY_ID_KEY = buildKey("subcategoryid")

        private val CTA_CLICK_KEY = buildKey("ctaclick")

        private val BREADCRUMBS_KEY = buildKey("breadcrumbs")

        private val ACTION_PAGE_NAME_KEY = buildKey("actionpagename")

        private val LOCATION_PERMISSION_KEY = buildKey("locationpermission")

        private val MEMBER_SINCE_KEY = buildKey("membersince")

        private val LAT_KEY = buildKey("lat")

        private val MEMBER_STATUS_KEY = buildKey("memberstatus")

        private val MEMBERSHIP_EXPIRATION_KEY = buildKey("membershipexpiration")

        private val LOCATION_KEY = buildKey("location")

        private val LOGIN_METHOD_KEY = buildKey("loginmethod")

        private val LOGIN_STATUS_KEY = buildKey("loginstatus")

        private val LOGIN_SUCCESS_KEY = buildKey("loginsuccess")

        private val LOGIN_ATTEMPT_KEY = buildKey("loginattempt")

        private val EXISTING_NOTIFICATION_PERMISSION_KEY = buildKey("existingnotificationpermission")

        private val REWARDS_OPT_IN_STATUS_KEY = buildKey("rewardsoptinstatus")

        private val TRACKER_CONNECTED_STATUS_KEY = buildKey("trackerconnectedstatus")

        private val ERROR_MESSAGE_KEY = buildKey("errormessage")

        private val CONTENT_TYPE_KEY = buildKey("contenttype")

        private val BULLETIN_TITLE_KEY = buildKey("bulletintitle")

        private val PUBLICATION_TITLE_KEY = buildKey("publicationtitle")

        private val JOIN_START_KEY = buildKey("joinstart")

        private val LIMIT_FAVORITE_KEY = buildKey("limitfavorite")

        private val FAVORITE_KEY = buildKey("favorite")

        private val UNFAVORITE_KEY = buildKey("unfavorite")

        private val ARTICLE_NAME_KEY = buildKey("articlename")

        private val ARTICLE_SHARE_KEY = buildKey("articleshare")

        private val ARTICLE_ID_KEY = buildKey("articleid")

        private val ARTICLE_SAVE_KEY = buildKey("articlesave")

        private val ARTICLE_UNSAVE_KEY = buildKey("articleunsave")

        private val REGISTRATION_INITIATION_KEY = buildKey("registrationinitiation")

        private val REGISTRATION_TYPE_KEY = buildKey("registrationtype")

        private val REGISTRATION_SUCCESS_KEY = buildKey("registrationsuccess")

        private val BACKEND_ERROR_KEY = buildKey("backenderror")

        private val FORM_FIELD_ERROR_KEY = buildKey("formfielderror")

        private val USER_FACING_ERROR_KEY = buildKey("userfacingerror")

        private val ERROR_EVENT_KEY = buildKey("errorevent")

        private val REWARDS_TOC_KEY = buildKey("rewardstoc")

        private val REWARDS_NEWSLETTER_KEY = buildKey("rewardsnewsletter")

        private val EVENT_NAME_KEY = buildKey("eventname")

        private val EVENT_ID_KEY = buildKey("eventid")

        private val EVENT_LOCATION_KEY = buildKey("eventlocation")

        private val EVENT_TYPE_KEY = buildKey("eventtype")

        private val NOW_EVENT_VIEW_KEY = buildKey("noweventview")

        private val SAVE_EVENT_KEY = buildKey("saveevent")

        private val UNSAVE_EVENT_KEY = buildKey("unsaveevent")

        private val APP_EVENT_KEY = buildKey("appevent")

        private val ATTEND_EVENT_KEY = buildKey("attendevent")

        private val CONTENT_LOCATION_KEY = buildKey("contentlocation")

        private val PHONE_VERIFY_ONBOARD_KEY = buildKey("phoneverifyonboard")

        private val PHONE_VERIFY_REWARDS_KEY = buildKey("phoneverifyrewards")

        private val VERIFY_RESEND_ONBOARD_KEY = buildKey("verifyresendonboard")

        private val VERIFY_RESEND_REWARDS_KEY = buildKey("verifyresendrewards")

        private val VERIFY_DIFFERENT_NO_ONBOARD_KEY = buildKey("verifydifferentnoonboard")

        private val VERIFY_DIFFERENT_NO_REWARDS_KEY = buildKey("verifydifferentnorewards")

        private val SEARCH_TYPE_KEY = buildKey("searchtype")

        private val SEARCH_TERM_KEY = buildKey("searchterm")

        private val SEARCH_FILTER_CATEGORY_KEY = buildKey("searchfiltercategory")

        private val SEARCH_RESULT_KEY = buildKey("searchresult")

        private val SEARCH_NO_RESULT_KEY = buildKey("searchnoresult")

        private val SEARCH_SUCCESS_KEY = buildKey("searchsuccess")

        private val SEARCH_EVENT_KEY = buildKey("searchevent")

        private val ADD_MY_WALLET_KEY = buildKey("addmywallet")

        private val COPY_MY_WALLET_KEY = buildKey("copymywallet")

        private val BENEFIT_REMINDER_KEY = buildKey("benefitreminder")

        private val BENEFIT_REDEEM_LATER_KEY = buildKey("benefitredeemdlater")

        private val SWITCH_STATE_ENABLED_KEY = buildKey("switchstateenabled")

        private val BENEFIT_PHONED_KEY = buildKey("benefitphoned")

        private val MERCHANT_NAME_KEY = buildKey("merchantname")

        private val REDEEM_TYPE_KEY = buildKey("redeemtype")

        private val REDEEM_DEAL_KEY = buildKey("redeemdeal")

        private val FILTER_SELECT_KEY = buildKey("filterselect")

        private val RENEW_START_KEY = buildKey("renewstart")

        private val TERM_LENGTH_KEY = buildKey("termlength")

        private val JOIN_SUCCESS_KEY = buildKey("joinsuccess")

        private val RENEW_SUCCESS_KEY = buildKey("renewsuccess")

        private val AD_ID_KEY = buildKey("adid")

        private val AD_IMPRESSION_KEY = buildKey("adimpression")

        private val AD_CLICK_KEY = buildKey("adclick")

        private val TILE_NAME_KEY = buildKey("tilename")

        private val TILE_CLICK_KEY = buildKey("tileclick")

        private val CTA_POSITION_KEY = buildKey("ctaposition")

        /**
         * buildKey lowercases its input, so this key is "my.modeltype", not "my.modelType". The
         * same happens to "productPosition" and "viewType" below, which become
         * "my.productposition" and "my.viewtype". Match these keys by the lower-case form.
         */
        private val MODEL_TYPE_KEY = buildKey("modelType")

        private val PRODUCT_POSITION_KEY = buildKey("productPosition")

        private val RULE_TYPE_KEY = buildKey("ruletype")

        private val VIEW_TYPE_KEY = buildKey("viewType")

        private val ACTIVITY_POINTS_KEY = buildKey("activitypoints")

        private val REWARDS_AWARDED_KEY = buildKey("rewardsawarded")

        private val APP_UPDATE_KEY = buildKey("appupdate")

        /**
         * Digits are left alone by lowercase(), so this key is "my.hierarchy2", and the next one
         * is "my.hierarchy3".
         */
        private val HIERARCHY2_KEY = buildKey("hierarchy2")

        private val HIERARCHY3_KEY = buildKey("hierarchy3")

        private val LINE_OF_BUSINESS_KEY = buildKey("lineofbusiness")

        private val ASI_CATEGORY_KEY = buildKey("asicategory")

        private val OFFER_TIMING_KEY = buildKey("offertiming")

        private val OFFER_TYPE_KEY = buildKey("offertype")

        private val SHARE_DEAL_KEY = buildKey("sharedeal")

        private val UNSAVE_DEAL_KEY = buildKey("unsavedeal")

        private val DEAL_VIEW_KEY = buildKey("dealview")

        private val ARTICLE_NO_SAVE_KEY = buildKey("articlenosave")

        private val EVENT_NO_SAVE_KEY = buildKey("eventnosave")

        private val BENEFIT_NO_SAVE_KEY = buildKey("benefitnosave")

        private val PUBLICATION_NO_SAVE_KEY = buildKey("publicationnosave")

        private val VIDEO_NO_SAVE_KEY = buildKey("videonosave")

        private val TRACKER_DEVICE_KEY = buildKey("trackerdevice")

        private val TRACKER_CONNECT_KEY = buildKey("trackerconnect")

        private val TRACKER_DISCONNECT_KEY = buildKey("trackerdisconnect")

        private val DVM_SELECTED_KEY = buildKey("dvmselected")

        // Page name is sent without the "my." prefix
        private val PAGE_NAME_KEY = "&&pageName"

        /**
         * Unlike PAGE_NAME_KEY above, this key goes through buildKey, so it is sent as
         * "my.sitesection".
         */
        private val SITE_SECTION_KEY = buildKey("sitesection")

        private val AUTO_RENEW_KEY = buildKey("autorenew")

        private val VIDEO_ID_KEY = buildKey("videoid")

        private val CONTENT_TITLE_KEY = buildKey("contenttitle")

        private val NOW_ARTICLE_VIEW_KEY = buildKey("nowarticleview")

        private val EVENT_SOURCE_KEY = buildKey("eventsource")

        private val EVENT_CODE_KEY = buildKey("eventcode")

        private val INNER_LINK_KEY = buildKey("innerlink")

        /**
         * Each public property has only a getter and no backing field. A read returns the private
         * val already built at initialization, so no new string is made per access. The getters
         * are listed alphabetically, while the private vals follow a different order. Match a
         * getter to its key by the name it returns, not by its own spelling.
         */
        val ACTIONPAGENAME: String get() = ACTION_PAGE_NAME_KEY

        val ACTIVITYPOINTS: String get() = ACTIVITY_POINTS_KEY

        val ADCLICK: String get() = AD_CLICK_KEY

        val ADDMYWALLET: String get() = ADD_MY_WALLET_KEY

        val ADID: String get() = AD_ID_KEY

        val ADIMPRESSION: String get() = AD_IMPRESSION_KEY

        val ANALYTICSBRAND: String get() = ANALYTICS_BRAND_KEY

        val APPEVENT: String get() = APP_EVENT_KEY

        val APPUPDATE: String get() = APP_UPDATE_KEY

        val ARTICLEID: String get() = ARTICLE_ID_KEY

        val ARTICLENAME: String get() = ARTICLE_NAME_KEY

        val ARTICLENOSAVE: String get() = ARTICLE_NO_SAVE_KEY

        val ARTICLESAVE: String get() = ARTICLE_SAVE_KEY

        val ARTICLESHARE: String get() = ARTICLE_SHARE_KEY

        val ARTICLEUNSAVE: String get() = ARTICLE_UNSAVE_KEY

        val ASICATEGORY: String get() = ASI_CATEGORY_KEY

        val ATTENDEVENT: String get() = ATTEND_EVENT_KEY

        val AUTORENEW: String get() = AUTO_RENEW_KEY

        val BACKENDERROR: String get() = BACKEND_ERROR_KEY

        val BENEFITNOSAVE: String get() = BENEFIT_NO_SAVE_KEY

        val BENEFITPHONED: String get() = BENEFIT_PHONED_KEY

        val BENEFITREDEEMDLATER: String get() = BENEFIT_REDEEM_LATER_KEY

        val BENEFITREMINDER: String get() = BENEFIT_REMINDER_KEY

        val BREADCRUMBS: String get() = BREADCRUMBS_KEY

        val BULLETINTITLE: String get() = BULLETIN_TITLE_KEY

        val CATEGORY: String get() = CATEGORY_KEY

        val CATEGORYID: String get() = CATEGORY_ID_KEY

        val CITYSTATE: String get() = CITY_STATE_KEY

        val CONTENTLOCATION: String get() = CONTENT_LOCATION_KEY

        val CONTENTTITLE: String get() = CONTENT_TITLE_KEY

        val CONTENTTYPE: String get() = CONTENT_TYPE_KEY

        val COPYMYWALLET: String get() = COPY_MY_WALLET_KEY

        val CTACLICK: String get() = CTA_CLICK_KEY

        val CTAOFFERID: String get() = CTA_OFFER_ID_KEY

        val CTAPOSITION: String get() = CTA_POSITION_KEY

        val DEALID: String get() = DEAL_ID_KEY

        val DEALNAME: String get() = DEAL_NAME_KEY

        val DEALVIEW: String get() = DEAL_VIEW_KEY

        val DISTANCE: String get() = DISTANCE_KEY

        /**
         * This getter returns DVM_SELECTED_KEY, so the text read is "my.dvmselected". Code that
         * searches by the sent string must use that spelling.
         */
        val DVMSELECTIED: String get() = DVM_SELECTED_KEY

        val ERROREVENT: String get() = ERROR_EVENT_KEY

        val ERRORMESSAGE: String get() = ERROR_MESSAGE_KEY

        val EVENTCODE: String get() = EVENT_CODE_KEY

        val EVENTID: String get() = EVENT_ID_KEY

        val EVENTLOCATION: String get() = EVENT_LOCATION_KEY

        val EVENTNAME: String get() = EVENT_NAME_KEY

        val EVENTNOSAVE: String get() = EVENT_NO_SAVE_KEY

        val EVENTSOURCE: String get() = EVENT_SOURCE_KEY

        val EVENTTYPE: String get() = EVENT_TYPE_KEY

        val EXISTINGNOTIFICATIONPERMISSION: String get() = EXISTING_NOTIFICATION_PERMISSION_KEY

        val FAVORITE: String get() = FAVORITE_KEY

        val FILTERSELECT: String get() = FILTER_SELECT_KEY

        val FORMFIELDERROR: String get() = FORM_FIELD_ERROR_KEY

        val GLOBALID: String get() = GLOBAL_ID_KEY

        val HIERARCHY2: String get() = HIERARCHY2_KEY

        val HIERARCHY3: String get() = HIERARCHY3_KEY

        val INNERLINK: String get() = INNER_LINK_KEY

        val JOINSTART: String get() = JOIN_START_KEY

        val JOINSUCCESS: String get() = JOIN_SUCCESS_KEY

        val KONNEXID: String get() = KONNEX_ID_KEY

        val LAT: String get() = LAT_KEY

        val LIMITFAVORITE: String get() = LIMIT_FAVORITE_KEY

        val LINEOFBUSINESS: String get() = LINE_OF_BUSINESS_KEY

        val LOCATION: String get() = LOCATION_KEY

        val LOCATIONPERMISSION: String get() = LOCATION_PERMISSION_KEY

        val LOGINATTEMPT: String get() = LOGIN_ATTEMPT_KEY

        val LOGINMETHOD: String get() = LOGIN_METHOD_KEY

        val LOGINSTATUS: String get() = LOGIN_STATUS_KEY

        /**
         * Returns LOGIN_SUCCESS_KEY, whose sent text is "my.loginsuccess".
         */
        val LOGINSUCESS: String get() = LOGIN_SUCCESS_KEY

        val MEMBERSHIPEXPIRATION: String get() = MEMBERSHIP_EXPIRATION_KEY

        val MEMBERSINCE: String get() = MEMBER_SINCE_KEY

        val MEMBERSTATUS: String get() = MEMBER_STATUS_KEY

        val MERCHANTNAME: String get() = MERCHANT_NAME_KEY

        val MODELTYPE: String get() = MODEL_TYPE_KEY

        val NOWARTICLEVIEW: String get() = NOW_ARTICLE_VIEW_KEY

        val NOWEVENTVIEW: String get() = NOW_EVENT_VIEW_KEY

        val OFFERTIMING: String get() = OFFER_TIMING_KEY

        val OFFERTYPE: String get() = OFFER_TYPE_KEY

        /**
         * The only getter in this object that returns a literal not made by buildKey. Besides
         * having no prefix, the value keeps its "&&" lead and its capital N, since nothing
         * lowercased it.
         */
        val PAGENAME: String get() = PAGE_NAME_KEY

        val PHONEVERIFYONBOARD: String get() = PHONE_VERIFY_ONBOARD_KEY

        val PHONEVERIFYREWARDS: String get() = PHONE_VERIFY_REWARDS_KEY

        val PRODUCTPOSITION: String get() = PRODUCT_POSITION_KEY

        val PUBLICATIONNOSAVE: String get() = PUBLICATION_NO_SAVE_KEY

        val PUBLICATIONTITLE: String get() = PUBLICATION_TITLE_KEY

        val REDEEMDEAL: String get() = REDEEM_DEAL_KEY

        val REDEEMTYPE: String get() = REDEEM_TYPE_KEY

        val REGISTRATIONINITIATION: String get() = REGISTRATION_INITIATION_KEY

        val REGISTRATIONSUCCESS: String get() = REGISTRATION_SUCCESS_KEY

        val REGISTRATIONTYPE: String get() = REGISTRATION_TYPE_KEY

        val RENEWSTART: String get() = RENEW_START_KEY

        val RENEWSUCCESS: String get() = RENEW_SUCCESS_KEY

        val REWARDSAWARDED: String get() = REWARDS_AWARDED_KEY

        val REWARDSNEWSLETTER: String get() = REWARDS_NEWSLETTER_KEY

        /**
         * Returns REWARDS_OPT_IN_STATUS_KEY, so the sent text is "my.rewardsoptinstatus", even
         * though the getter name reads differently.
         */
        val REWARDSOPTEDINSTATUS: String get() = REWARDS_OPT_IN_STATUS_KEY

        /**
         * The getter name is spelled out, but the key it returns was built from the short name
         * "rewardstoc". The value read here is therefore "my.rewardstoc".
         */
        val REWARDSTERMSANDCONDITIONS: String get() = REWARDS_TOC_KEY

        val RULETYPE: String get() = RULE_TYPE_KEY

        val SAVEEVENT: String get() = SAVE_EVENT_KEY

        val SEARCHEVENT: String get() = SEARCH_EVENT_KEY

        val SEARCHFILTERCATEGORY: String get() = SEARCH_FILTER_CATEGORY_KEY

        val SEARCHNORESULT: String get() = SEARCH_NO_RESULT_KEY

        val SEARCHRESULT: String get() = SEARCH_RESULT_KEY

        val SEARCHSUCCESS: String get() = SEARCH_SUCCESS_KEY

        val SEARCHTERM: String get() = SEARCH_TERM_KEY

        val SEARCHTYPE: String get() = SEARCH_TYPE_KEY

        val SHAREDEAL: String get() = SHARE_DEAL_KEY

        val SHARETYPE: String get() = SHARE_TYPE_KEY

        val SITESECTION: String get() = SITE_SECTION_KEY

        val SUBCATEGORYID: String get() = SUB_CATEGORY_ID_KEY

        val SWITCHSTATEENABLED: String get() = SWITCH_STATE_ENABLED_KEY

        val TERMLENGTH: String get() = TERM_LENGTH_KEY

        val TILECLICK: String get() = TILE_CLICK_KEY

        val TILENAME: String get() = TILE_NAME_KEY

        val TRACKERCONNECT: String get() = TRACKER_CONNECT_KEY

        val TRACKERCONNECTEDSTATUS: String get() = TRACKER_CONNECTED_STATUS_KEY

        val TRACKERDEVICE: String get() = TRACKER_DEVICE_KEY

        val TRACKERDISCONNECT: String get() = TRACKER_DISCONNECT_KEY

        val UNFAVORITE: String get() = UNFAVORITE_KEY

        val UNSAVEDEAL: String get() = UNSAVE_DEAL_KEY

        val UNSAVEEVENT: String get() = UNSAVE_EVENT_KEY

        val USERFACINGERROR: String get() = USER_FACING_ERROR_KEY

        val VERIFYDIFFERENTNOONBOARD: String get() = VERIFY_DIFFERENT_NO_ONBOARD_KEY

        val VERIFYDIFFERENTNOREWARDS: String get() = VERIFY_DIFFERENT_NO_REWARDS_KEY

        val VERIFYRESENDONBOARD: String get() = VERIFY_RESEND_ONBOARD_KEY

        val VERIFYRESENDREWARDS: String get() = VERIFY_RESEND_REWARDS_KEY

        val VIDEOID: String get() = VIDEO_ID_KEY

        val VIDEONOSAVE: String get() = VIDEO_NO_SAVE_KEY

        val VIEWTYPE: String get() = VIEW_TYPE_KEY

        val ZIPCODE: String get() = ZIP_CODE_KEY
    }

    /**
     * Holds 21 rule strings. Eighteen end in "_click.track" and three end in "_screen.track". None
     * goes through buildKey, so underscores, dots and case are kept exactly as written. Some
     * values do not follow their constant's name: PUBLICATIONS is "app_pub_click.track", and
     * ACCOUNT is "app_my_account_click.track". When matching, go by the value.
     */
    object RuleTypes {
        const val CORE = "app_core_click.track"

        const val NAVIGATION = "app_navigation_click.track"

        const val SEARCH = "app_search_click.track"

        const val REWARDS = "app_rewards_click.track"

        const val NEWS = "app_news_click.track"

        const val ADVOCACY = "app_advocacy_click.track"

        const val SURVEY = "app_survey_click.track"

        const val MEMBERSHIP = "app_membership_click.track"

        const val PUBLICATIONS = "app_pub_click.track"

        const val MYAARP = "app_myaarp_click.track"

        const val ACCOUNT = "app_my_account_click.track"

        const val IDENTITY = "app_identity_click.track"

        const val BENEFITS = "app_benefit_click.track"

        const val EVENTS = "app_event_click.track"

        /**
         * The value says "fitness_device", not "fitness_tracker", so it is
         * "app_fitness_device_click.track".
         */
        const val FITNESS_TRACKER = "app_fitness_device_click.track"

        const val WALLET = "app_wallet_click.track"

        const val ADVERTISING = "app_advertising_click.track"

        const val GAMES = "app_games_click.track"

        /**
         * The three screen rules differ from the click rules of the same area only in the middle
         * word. EVENTS is "app_event_click.track", while this one is "app_event_screen.track".
         * SEARCH and WALLET pair up with their screen rules the same way.
         */
        const val EVENTS_SCREEN_TRACK = "app_event_screen.track"

        const val SEARCH_SCREEN_TRACK = "app_search_screen.track"

        const val WALLET_SCREEN_TRACK = "app_wallet_screen.track"
    }
}
