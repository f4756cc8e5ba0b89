/*
 * Fixed values for search suggestion requests: a hub name, a locale code, field names kept out of
 * search matches, and the type, id and field name of one facet.
 */
package com.dormevel.app.data.searchsuggestions

object SearchConstants {

    const val SEARCH_HUB = "MobileApp"
    const val LOCALE_EN = "en"

    // Place all the fields that you do not want available for the search matches here
    val FIELDS_TO_EXCLUDE = listOf(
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

    object Facet {
        const val TYPE = "specific"

        // ID is FIELD with a leading "@", so a change to the field name must be made in both.
        object AarpCategories {
            const val ID = "@aarpcategories"
            const val FIELD = "aarpcategories"
        }
    }
}
