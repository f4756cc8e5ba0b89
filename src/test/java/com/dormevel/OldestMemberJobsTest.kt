package com.dormevel

import android.webkit.CookieManager
import com.dormevel.app.AARPApp
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.AppStart
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The oldest start's tabbed articles: member benefit topics, links and the member card, against the stand-in server. */
@RunWith(HostRunner::class)
@Config(application = AARPApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class OldestMemberJobsTest {
    private val s = AppSession()

    /** The start, until the splash has loaded the configuration and opened the articles. */
    private fun start() = s.apply { launch(AppStart.OLDEST_ARTICLES); repeat(10) { if ("(More options)" !in screenText()) command("wait", "500") } }

    private fun go(vararg taps: String) = taps.forEach { s.command("tap", it); s.command("wait", "1000") }

    @Test
    fun benefitTopicsOpenTheirSectionsAndArticles() {
        start().command("tap", "Open navigation drawer")
        go("Benefits")
        assertTrue(s.screenText().toString(), s.screenText().containsAll(listOf("TRAVEL", "HEALTH")))
        go("HEALTH")
        assertTrue(s.screenText().toString(), s.screenText().containsAll(listOf("Vision", "Hearing")))
        go("Vision")
        assertTrue(s.screenText().toString(), "Eye exam savings" in s.screenText())
    }

    @Test
    fun linksOpenTheConfiguredPagesOnlyOnline() {
        start().command("network", "off")
        s.command("menu", "Links")
        s.command("wait", "500")
        go("FAQ")
        assertTrue(s.screenText().toString(), "No connection" in s.screenText())
        go("OK")
        s.command("back")
        s.command("network", "on")
        s.command("menu", "Links")
        s.command("wait", "500")
        go("FAQ")
        assertTrue(s.screenText().toString(), s.screenText().any { it.startsWith("(web page ${System.getProperty("app.backend")}/legacy/faq?") })
    }

    /** Logs in on the web page the card opens, as its form does, and comes back to the card. */
    private fun logIn(user: String, password: String) {
        go("Log in")
        val backend = System.getProperty("app.backend")
        val form = (URL("$backend/legacy/login").openConnection() as HttpURLConnection).apply {
            doOutput = true
            outputStream.write("user=$user&password=$password".toByteArray())
        }
        form.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie("$backend/legacy/login", it) }
        s.command("back")
        s.command("wait", "1500")
    }

    @Test
    fun memberCardShowsTheMemberSignedInAfterAWrongPassword() {
        start().command("tap", "Open navigation drawer")
        go("My account", "Membership card")
        logIn("pat%40example.com", "walk2023")
        assertTrue(s.screenText().toString(), "Log in" in s.screenText())
        logIn("pat%40example.com", "walk2024")
        val card = s.screenText()
        assertTrue(card.toString(), card.containsAll(listOf("Pat Rivera", "4381234567")))
        assertEquals(card.toString(), 1, card.count { it.contains("2035") })
    }
}
