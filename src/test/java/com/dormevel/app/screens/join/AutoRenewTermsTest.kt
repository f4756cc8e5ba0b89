package com.dormevel.app.screens.join

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Joining: the link in the automatic renewal terms opens the terms screen, and the link there opens its page. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoRenewTermsTest : SignedInMemberTest("sam.guest@example.com", "Password2!") {
    @Test
    fun theTermsScreenLinkOpensItsPage() {
        session.command("open", "aarpnow://join")
        screenWith("Join now")
        session.command("wait", "2000")
        // the terms' page lies below the form, as the member scrolls to it
        session.command("scroll", "down")
        session.command("link", "https://appsec.member-portal.example/mem/esign")
        val terms = screenWith("Use of electronic signature and disclosure")
        assertTrue(terms, "Use of electronic signature and disclosure" in terms)
        session.command("link", "https://appsec.member-portal.example/mem/autorenew?campaignid=AESAUU118")
        val page = screenWith("(web page")
        assertTrue(page, "(web page https://appsec.member-portal.example/mem/autorenew?campaignid=AESAUU118)" in page)
    }
}
