/*
 * Holds fixed values for the publications search screen: a debounce duration, a list of field
 * names, a tab label, paging sizes and the category keywords that getPublicationType matches
 * against.
 */
package com.dormevel.app.screens.publications.search

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object PublicationsSearchConstants {
    val DEBOUNCE: Duration = 500.milliseconds

    val FIELDS_TO_EXCLUDE_IN_PUBLICATIONS_SEARCH = listOf(
        "allmetadatavalues",
        "keywords",
        "sysconcepts",
        "concepts",
        "sysurihash",
        "urihash",
        "ialevel1",
        "systransactionid",
        "ialevel2",
        "contentid",
        "viewport",
        "sysclickableuri",
        "sysuri",
        "systitle",
        "syslanguage",
        "sysconnectortype",
        "syssourcetype",
        "sysfiletype",
        "sysrowid",
        "sysdate",
        "syssource",
        "syscollection",
    )

    const val TAB = "Publications"
    const val INITIAL_NUMBER_OF_RESULTS = 20
    const val NUMBER_OF_RESULTS = 10
    const val PRE_FETCH_DISTANCE = 5
    const val FIRST_RESULT = 0
    const val PUBLICATION_SECTIONS_COUNT = 15

    /**
     * These must stay lowercase, because getPublicationType lowercases the category before
     * checking whether it contains them.
     */
    object Category {
        const val MAGAZINE = "magazine"
        const val BULLETIN = "bulletin"
    }
}
