package com.dormevel.app.screens.savedforlater

import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.data.savedforlater.model.SavedForLaterArticles
import com.dormevel.app.data.savedforlater.model.SavedForLaterPublications
import com.dormevel.app.data.savedforlater.model.SavedForLaterVideos
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.events.components.EventCardUi

/**
 * Every subtype overrides params and passes it up, so params can be read from any SavedItem
 * without checking its type. The class is sealed, so an exhaustive when over SavedItem must handle
 * each subtype, and adding one forces every such when to cover it. Articles alone defaults a flag,
 * isSavedUsingTitle, to false.
 */
sealed class SavedItem(open val params: SavedForLaterParams) {

    /**
     * Represents the item type of an article
     *
     * @property articles the saved article
     * @property isSavedUsingTitle whether the article was saved using its title
     * */
    data class Articles(
        val articles: SavedForLaterArticles,
        val isSavedUsingTitle: Boolean = false,
        override val params: SavedForLaterParams
    ) : SavedItem(params)

    /**
     * Represents the item type of a video
     *
     * @property videos the saved video
     * @property videosData content data of the video
     * */
    data class Videos(
        val videos: SavedForLaterVideos,
        override val params: SavedForLaterParams,
        val videosData: HomeCardsContentParams
    ) : SavedItem(params)

    /**
     * Represents the item type of a publication
     *
     * @property publications the saved publication
     * @property params saved for later params of the item
     * */
    data class Publications(
        val publications: SavedForLaterPublications,
        override val params: SavedForLaterParams
    ) : SavedItem(params)

    /**
     * Represents the item type of a benefit
     *
     * @property benefitsOffer the saved benefit offer
     * @property params saved for later params of the item
     * */
    data class Benefits(
        val benefitsOffer: BenefitsViewAllCardsContentParams,
        override val params: SavedForLaterParams
    ) : SavedItem(params)

    /**
     * Represents the item type of an event
     *
     * @property event the saved event
     * @property params saved for later params of the item
     * */
    data class Events(
        val event: EventCardUi,
        override val params: SavedForLaterParams
    ) : SavedItem(params)
}
