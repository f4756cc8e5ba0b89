package com.dormevel.app.screens.home

import com.dormevel.app.data.foundry.model.Output
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.model.ResponseBundle
import com.dormevel.app.data.foundry.model.ResponseData
import com.dormevel.app.data.foundry.model.ResponseItem
import com.dormevel.app.data.foundry.model.getNextBestExperience
import com.dormevel.app.data.moreaarp.model.Game
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the home feed's cards rest on. */
class HomeFeedRulesTest {
    @Test
    fun aRecommendedOfferComesFromTheFirstBundlesOutputAndShowsAsSavedWhenSaved() {
        val offer = ResponseItem(id = "dbr-1001", shortTitle = "Save on hotel stays")
        val recommendations = Recommendations(responseData = listOf(ResponseData(txid = "tx", responseBundle = listOf(
            ResponseBundle("rfy-nbx", listOf(ResponseItem(output = Output(offer = listOf(offer))))),
            ResponseBundle("rfy-actions", listOf(ResponseItem(id = "ignored"))),
        ))))

        val cards = nextBestExpData(recommendations.getNextBestExperience(), null, listOf(SavedForLaterItem(itemId = "dbr-1001")))

        assertEquals(listOf(BestExperience.NbxCardsCategories.OFFER), cards.map { it.uiType })
        assertEquals("Save on hotel stays", cards.single().title)
        assertEquals(true, cards.single().isOfferSaved)
    }

    @Test
    fun gamesWithoutALinkAreLeftOut() {
        val games = mapGamesToGamesUi(listOf(Game(title = "Crossword", link = "https://games.example/c"), Game(title = "No link")))
        assertEquals(listOf("Crossword"), games.map { it.title })
    }
}
