/*
 * Supplies a fixed lookup from uppercase state, territory and province names to their two-letter
 * codes, for use by dropdown menus. The table is held privately and exposed read-only through a
 * single getter. Callers can look up codes, but the Kotlin Map interface gives them no methods to
 * change entries. Keys are full uppercase names, so a lookup with "Texas" instead of "TEXAS"
 * returns null.
 */
package com.dormevel.app.common.core.utils

/**
 * As a Kotlin object, the table is built once, on first access to the object, and every caller
 * shares it.
 */
object DropDownMenuItemUtils {
    /**
     * State and province dropdown labels mapped to their two-letter abbreviations.
     */
    private val stateAbbreviations: Map<String, String> = mapOf(
        "ALABAMA" to "AL",
        "ALASKA" to "AK",
        "ALBERTA" to "AB",
        "AMERICAN SAMOA" to "AS",
        "ARIZONA" to "AZ",
        "ARKANSAS" to "AR",
        "BRITISH COLUMBIA" to "BC",
        "CALIFORNIA" to "CA",
        "COLORADO" to "CO",
        "CONNECTICUT" to "CT",
        "DELAWARE" to "DE",
        "DISTRICT OF COLUMBIA" to "DC",
        "FLORIDA" to "FL",
        "GEORGIA" to "GA",
        "GUAM" to "GU",
        "HAWAII" to "HI",
        "IDAHO" to "ID",
        "ILLINOIS" to "IL",
        "INDIANA" to "IN",
        "IOWA" to "IA",
        "KANSAS" to "KS",
        "KENTUCKY" to "KY",
        "LOUISIANA" to "LA",
        "MAINE" to "ME",
        "MANITOBA" to "MB",
        "MARYLAND" to "MD",
        "MASSACHUSETTS" to "MA",
        "MICHIGAN" to "MI",
        "MINNESOTA" to "MN",
        "MISSISSIPPI" to "MS",
        "MISSOURI" to "MO",
        "MONTANA" to "MT",
        "NEBRASKA" to "NE",
        "NEVADA" to "NV",
        "NEW BRUNSWICK" to "NB",
        "NEW HAMPSHIRE" to "NH",
        "NEW JERSEY" to "NJ",
        "NEW MEXICO" to "NM",
        "NEW YORK" to "NY",
        "NEWFOUNDLAND" to "NF",
        "NORTH CAROLINA" to "NC",
        "NORTH DAKOTA" to "ND",
        "NORTHWEST TERRITORIES" to "NT",
        "NOVA SCOTIA" to "NS",
        "NUNAVUT" to "NU",
        "OHIO" to "OH",
        "OKLAHOMA" to "OK",
        "ONTARIO" to "ON",
        "OREGON" to "OR",
        "PENNSYLVANIA" to "PA",
        "PRINCE EDWARD ISLAND" to "PE",
        "PUERTO RICO" to "PR",
        "QUEBEC" to "PQ",
        "RHODE ISLAND" to "RI",
        "SASKATCHEWAN" to "SK",
        "SOUTH CAROLINA" to "SC",
        "SOUTH DAKOTA" to "SD",
        "TENNESSEE" to "TN",
        "TEXAS" to "TX",
        "UTAH" to "UT",
        "VERMONT" to "VT",
        "VIRGIN ISLANDS" to "VI",
        "VIRGINIA" to "VA",
        "WASHINGTON" to "WA",
        "WEST VIRGINIA" to "WV",
        "WISCONSIN" to "WI",
        "WYOMING" to "WY",
        "YUKON TERRITORY" to "YT"
    )

    /**
     * The getter returns the same map instance on every read, not a copy. Entries iterate in the
     * order written because mapOf keeps insertion order, so a dropdown filled from this map lists
     * them in that sequence.
     */
    val countryState: Map<String, String>
        get() = stateAbbreviations
}
