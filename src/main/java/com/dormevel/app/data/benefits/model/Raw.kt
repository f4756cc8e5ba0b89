/*
 * Holds the optional fields of one offer: image list, headline, description, category and
 * subcategory lists, and offer id. Each field is nullable and defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class Raw(
    val ogImage: List<String>? = null,
    val headline: String? = null,
    val description: String? = null,
    val dbrCategory: List<String>? = null,
    val dbrOfferId: String? = null,
    val dbrSubCategory: List<String>? = null
) {
    /**
     * Prints each field by name in declaration order; a null field prints as "null".
     */
    override fun toString(): String {
        return "Raw(ogImage=$ogImage, headline=$headline, " +
                "description=$description, dbrCategory=$dbrCategory," +
                " dbrOfferId=$dbrOfferId, dbrSubCategory=$dbrSubCategory)"
    }
}
