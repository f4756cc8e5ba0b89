/*
 * Click callback for a saved publication that logs a view-publication analytics event, then
 * forwards the publication's fields with fromSaveFlow set true.
 */
package com.dormevel.app.screens.savedforlater

class PublicationClickHandler(
    private val onClick: (
        publicationUrl: String,
        type: String,
        pageUrl: String,
        fromSaveFlow: Boolean,
    ) -> Unit,
    private val item: SavedItem,
) : () -> Unit {
    override fun invoke() {
        SavedForLaterAnalytics.savedForLaterViewPublication()
        // item must be SavedItem.Publications, or this cast throws ClassCastException; null URL,
        // type and page URL become empty strings.
        onClick(
            (item as SavedItem.Publications).publications.publicationUrl ?: "",
            item.publications.type ?: "",
            item.publications.pageUrl ?: "",
            true,
        )
    }
}
