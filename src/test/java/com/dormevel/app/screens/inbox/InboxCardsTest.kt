package com.dormevel.app.screens.inbox

import com.braze.Braze
import com.braze.BrazeInternal
import com.dormevel.app.DaggerAarpApplication_HiltComponents_SingletonC.SingletonCImpl
import com.dormevel.app.screens.home.MemberHomeTest
import com.dormevel.app.common.core.braze.ContentCardsRepository
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A content card the Braze SDK holds counts on home's inbox icon, shows in the inbox, opens its link and is dismissed. */
class InboxCardsTest : MemberHomeTest() {
    @Test
    fun aCardShowsInTheInboxOpensItsLinkAndIsDismissed() {
        home()
        val app = RuntimeEnvironment.getApplication()
        BrazeInternal.addSerializedContentCardToStorage(app, CARD, Braze.getInstance(app).currentUser?.userId)
        session.command("wait", "2000")
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val cards = (component.contentCardsRepository as Provider<ContentCardsRepository>).get()
        assertEquals(1, cards.contentCardCount.value)
        session.command("tap", "Inbox Icon")
        session.command("wait", "2000")
        seen("Flu shots near you", "Find a pharmacy open late.")
        session.command("tap", "Flu shots near you")
        session.command("wait", "3000")
        seen("web page https://www.portal.example/health/flu")
        session.command("back")
        session.command("wait", "2000")
        session.command("tap", "Dismiss")
        session.command("wait", "1000")
        seen("You have no messages yet.")
    }

    private companion object {
        const val CARD = """{"id":"card-1","tp":"captioned_image","v":false,"cl":false,"p":false,"d":false,"db":true,"t":false,
            "ca":1700000000,"ea":-1,"e":{},"i":"https://www.portal.example/flu.png","tt":"Flu shots near you",
            "ds":"Find a pharmacy open late.","u":"aarpnow://inappbrowser/https://www.portal.example/health/flu","dm":"portal.example","uw":true,"ar":1.5}"""
    }
}
