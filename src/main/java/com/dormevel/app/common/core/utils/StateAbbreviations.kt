/*
 * Maps full names of US states, territories and Canadian provinces to their postal codes, to
 * shorten a place name that arrives written out. abbreviate upper-cases its input and looks it up
 * in stateNameToCode. When there is no match it returns the input itself, so a non-empty name is
 * never lost.
 */
package com.dormevel.app.common.core.utils

object StateAbbreviations {
    /**
     * Every key is upper case with single spaces. Lookups work only because abbreviate upper-cases
     * its input first, and other spellings simply find no match.
     */
    val stateNameToCode: Map<String, String> = mapOf(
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
     * Attempts to return the 2-letter state abbreviation for the given state name.
     * Returns the input string if there is no matching state code.
     */
    fun abbreviate(state: String?): String? {
        // Null or empty input is returned unchanged without a lookup, so null stays null.
        return if (state.isNullOrEmpty()) {
            state
        } else {
            // For example "new york" becomes "NY". "TX", or "New York " with a trailing space, is
            // not a key and comes back exactly as passed.
            stateNameToCode.getOrElse(state.uppercase()) { state }
        }
    }
}
