package com.dormevel.app.data.preferences.datastore


/**
 * The name string of each key identifies its stored entry. Renaming one leaves the old value
 * unreachable under the new name, and two properties sharing a name would read and write the same
 * entry. Reusing a name with a different value type makes reads fail, because DataStore casts the
 * stored value to the key's type. Each name must also stay tied to one type, e.g.
 * savedBenefitsCount is an Int key and reviewShownTime a Long key.
 */
object SharedPrefKeys {

    /**
     * Key of flag to identify user has completed onboarding flow or not
     */
    val isOnboardingCompleted = PreferencesKeys.booleanKey("is_onboarding_completed")

    /**
     * Key of user email
     */
    val userEmail = PreferencesKeys.stringKey("user_email")

    /**
     * Key to store daily rewards shown timestamp
     */
    val dailyRewardsShownTimeStamp = PreferencesKeys.longKey("daily_rewards_shown_timestamp")

    /**
     * Key to store boolean value to not show any reward popup
     */
    val isRewardsDoNotShowState = PreferencesKeys.booleanKey("is_rewards_do_not_show")

    /**
     * Key to store one time location denial has been given or not
     */
    val IsOneTimeLocationPermissionDenied =
        PreferencesKeys.booleanKey("one_time_location_permission_denied")
    val isOneTimeLocationPermissionDenied get() = IsOneTimeLocationPermissionDenied

    /**
     * Key to store permanent  location denial has been given or not
     */
    val isPermanentLocationPermissionDenied =
        PreferencesKeys.booleanKey("permanent_location_permission_denied")

    /**
     * Key to store reward points balance
     */
    val rewardPointsBalance = PreferencesKeys.stringKey("reward_points_balance")

    /**
     * Key for [BottomBarTab]
     */
    val bottomBarTab = PreferencesKeys.stringKey("bottom_bar_tab")

    /**
     * Key to store the default [MoreAarpTiles] values.
     */
    val defaultMoreAarpTiles = PreferencesKeys.stringKey("default_more_aarp_tiles")

    /**
     * Key to store the updated [MoreAarpTiles] values.
     */
    val updatedMoreAarpTiles = PreferencesKeys.stringKey("updated_more_aarp_tiles")

    /**
     * Key to store the tiles shown in the bottom bar.
     */
    val tilesForBottomBar = PreferencesKeys.stringKey("tiles_for_bottom_bar")

    /**
     * Key to store the list of previous locations for feed
     */
    val previousLocationsForFeed = PreferencesKeys.stringKey("previous_locations_for_feed")

    /**
     * Key to store user's opted location
     */
    val userOptedLocation = PreferencesKeys.stringKey("user_opted_location")

    /**
     * Key to store FitnessTracker sync state
     */
    val fitnessTrackerFirstTimeSyncStatus =
        PreferencesKeys.stringKey("fitness_tracker_first_time_sync_status")

    /**
     * Key to store one time notification denial has been given or not
     */
    val IsOneTimeNotificationPermissionDenied =
        PreferencesKeys.booleanKey("one_time_notification_permission_denied")

    /**
     * Key to store permanent notification denial has been given or not
     */
    val IsPermanentNotificationPermissionDenied =
        PreferencesKeys.booleanKey("permanent_notification_permission_denied")

    /**
     * Key of flag to identify news alert option is enabled or not
     */
    val isNewsAlertEnabled = PreferencesKeys.booleanKey("news_alert_enabled")

    /**
     * Key of flag to identify notification option is enabled or not
     */
    val isNotificationEnabled = PreferencesKeys.booleanKey("notification_enabled")

    /**
     * Key of flag to identify biometric option is enabled or not
     */
    val isAppBiometricEnabled = PreferencesKeys.booleanKey("is_bio_metric_enabled")

    /**
     * Key to store one time background location denial has been given or not
     */
    val isBackgroundLocationPermissionOneTimeDenied =
        PreferencesKeys.booleanKey("background_location_permission_one_time_denied")

    /**
     * Key to store permanent background location denial has been given or not
     */
    val isPermanentBackgroundLocationPermissionDenied =
        PreferencesKeys.booleanKey("permanent_background_location_permission_denied")

    /**
     * Key to store whether the reward state is complete.
     */
    val isRewardStateComplete = PreferencesKeys.booleanKey("is_reward_state_complete")

    /**
     * Key to store saved benefits count for the current rewards state
     */
    val savedBenefitsCount = PreferencesKeys.intKey("saved_benefits_count")

    /**
     * Key to store read news articles count for the current rewards state
     */
    val readNewsArticlesCount = PreferencesKeys.intKey("read_news_articles_count")

    /**
     * Key to store if user has watched a video or not for the current rewards state.
     */
    val isVideoWatched = PreferencesKeys.booleanKey("is_video_watched")

    /**
     * Key to store the number of times the app has been launched
     */
    val appLaunchCount = PreferencesKeys.intKey("app_launch_count")

    /**
     * Key to store the app version name when the last review prompt was shown.
     */
    val versionNameReviewShown = PreferencesKeys.stringKey("version_name_review_shown")

    /**
     * Key to store the timestamp when the last review prompt was shown.
     */
    val reviewShownTime = PreferencesKeys.longKey("review_shown_time")

    /**
     * Key to check if the reward for downloading the app is earned or not
     */
    val isEarnedRewardsForAppDownloaded = PreferencesKeys.booleanKey("is_reward_for_download_app_earned")

    /**
     * key to get the last saved version_code
     */
    val lastSavedAppUpdateVersionCode = PreferencesKeys.stringKey("last_saved_app_update_version_code")

    /**
     * key to check if the last saved force_update flag is true or false
     */
    val lastSavedForceUpdateFlag = PreferencesKeys.booleanKey("last_saved_force_update_flag")

    /**
     * key to get the last shown nudge update version code
     */
    val lastShownNudgeUpdateVersionCode = PreferencesKeys.stringKey("last_shown_nudge_update_version_code")

    /**
     * Key(s) for all news related data.
     */
    val lastRefreshedTime = PreferencesKeys.longKey("last_refreshed_time")
    /**
     * This is a String key, so it fits the key argument of getRecentSearches and
     * saveRecentSearches. recentGlobalSearches uses a different name, so it is a separate stored
     * entry and the two histories never overwrite each other.
     */
    val newsRecentSearches = PreferencesKeys.stringKey("news_recent_searches")

    /**
     * Key to check if health connect migration sheet shown
     */
    val showHealthConnectMigrationSheet = PreferencesKeys.booleanKey("show_health_connect_migration_sheet")

    /**
     * Key to store the flags to control user guide behavior
     */
    val tourStateFlags = PreferencesKeys.stringKey("tour_state_flags")

    /**
     * Key to store last API refresh timestamp for Foundry
     */
    val lastFoundryRefreshedTime = PreferencesKeys.longKey("last_foundry_refreshed_time")

    /**
     * Key(s) to store targeting sdk consent
     */
    val targetingSdkConsent = PreferencesKeys.intKey("targeting_sdk_consent")

    /**
     * Key to store boolean value to identify password less login is used or not
     */
    val isPasswordLessLoginUsed = PreferencesKeys.booleanKey("is_password_less_login_used")

    /**
     * Key to store boolean value to check is synced with Belnovel Session V2 or not.
     */
    val isSyncedWithBelnovelSessionV2 = PreferencesKeys.booleanKey("is_synced_with_belnovel_session_v2")

    /**
     * Key to store recent global searches
     */
    val recentGlobalSearches = PreferencesKeys.stringKey("recent_global_searches")
}
