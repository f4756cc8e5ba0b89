/*
 * Holds fixed strings for the fitness tracker feature: device type and display name pairs, the
 * deep link, Health Connect migration card text and links, and a query fragment for wearable
 * connect redirects.
 */
package com.dormevel.app.screens.fitnesstracker

object FitnessTrackerConstants {

    const val EXCEPTION_DEVICE_TYPE = "underarmour"

    const val FITNESS_TRACKER_DEEP_LINK_URL = "exampleapp://fitnesstracker"
    const val GOOGLE_FIT_DEVICE_NAME = "Google Fit"
    const val GOOGLE_FIT_DEVICE_TYPE = "google_fit_sdk"
    const val HEALTH_CONNECT_DEVICE_NAME = "Health Connect"
    const val HEALTH_CONNECT_DEVICE_TYPE = "android_health_connect"

    const val GOOGLE_FIT_MIGRATION_NBA_CARD_TITLE =
        "Switch Fitness Tracker Sync from Google Fit to Health Connect"
    const val GOOGLE_FIT_MIGRATION_NBA_CARD_SUBTITLE =
        "Continue to earn Example Rewards points for fitness activities"
    const val HEALTH_CONNECT_PACKAGE_NAME = "com.google.android.apps.healthdata"
    const val HEALTH_CONNECT_MIGRATION_INFO_URL =
        "https://help.example/s/article/switch-fitness-tracker-sync"

    /**
     * Starts with an ampersand, so it is meant to be appended to a URL that already has a query
     * string.
     */
    const val REDIRECT_URI_FOR_WEARABLE = "&redirect_uri=exampleapp://fitnessdevice/connected/"
}
