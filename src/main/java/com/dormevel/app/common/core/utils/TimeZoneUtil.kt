/*
 * Turns an IANA zone ID into a short display abbreviation through a fixed lookup table.
 */
package com.dormevel.app.common.core.utils

object TimeZoneUtil {

    private const val EST_ABBREVIATION = "EST"
    private const val CST_ABBREVIATION = "CST"
    private const val MST_ABBREVIATION = "MST"
    private const val PST_ABBREVIATION = "PST"
    private const val IST_ABBREVIATION = "IST"
    private const val NEW_YORK_ZONE_ID = "America/New_York"
    private const val LOS_ANGELES_ZONE_ID = "America/Los_Angeles"
    private const val PHOENIX_ZONE_ID = "America/Phoenix"
    private const val CHICAGO_ZONE_ID = "America/Chicago"
    private const val KOLKATA_ZONE_ID = "Asia/Kolkata"

    /**
     * Each zone has one fixed abbreviation with no daylight-saving form, so America/New_York reads
     * "EST" even in summer.
     */
    private val zoneAbbreviations = hashMapOf(
        LOS_ANGELES_ZONE_ID to PST_ABBREVIATION,
        NEW_YORK_ZONE_ID to EST_ABBREVIATION,
        PHOENIX_ZONE_ID to MST_ABBREVIATION,
        CHICAGO_ZONE_ID to CST_ABBREVIATION,
        KOLKATA_ZONE_ID to IST_ABBREVIATION
    )

    fun getTimeZoneId(timeZone: String): String {
        // IDs not in the table, such as "Europe/London", come back unchanged.
        return zoneAbbreviations[timeZone] ?: timeZone
    }
}
