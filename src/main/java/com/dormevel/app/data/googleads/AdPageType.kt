package com.dormevel.app.data.googleads

/**
 * These page names appear next to 'UNIT_ID_PREFIX' when generating ad ids.
 * @see getGoogleAdUnitId
 */
enum class AdPageType(val value: String) {
    /**
     * A value containing "/" would add extra segments to ad unit ids.
     */
    NEWS("news"),
    BENEFITS("benefits"),
    MY_AARP("my-aarp"),
    EVENTS("events")
}
