package com.dormevel.feed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.dormevel.app.AARPApp
import com.dormevel.feed.handler.MobileFeedXMLHandler
import com.dormevel.provider.AARPProviderData
import com.dormevel.provider.BrightCoveService
import com.dormevel.provider.LatestRSSXMLHandler
import com.dormevel.service.AARPService
import java.net.URL
import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xml.sax.helpers.DefaultHandler
import stubs.server.StubServer

/** The XML handlers parse the feeds they are written for; the services store what the stand-in server serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AARPApp::class)
class FeedHandlersTest {
    private val app = RuntimeEnvironment.getApplication() as AARPApp
    private val server = StubServer.start(0)

    /** Android's SAX parser reports local names by default; the JVM's does so only when asked. */
    class DeviceSaxParserFactory : SAXParserFactory() {
        private val parsers = SAXParserFactory.newInstance("com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl", null)
            .apply { isNamespaceAware = true }
        override fun newSAXParser(): SAXParser = parsers.newSAXParser()
        override fun setFeature(name: String, value: Boolean) = parsers.setFeature(name, value)
        override fun getFeature(name: String) = parsers.getFeature(name)
    }

    @Before
    fun deviceParser() {
        System.setProperty("javax.xml.parsers.SAXParserFactory", DeviceSaxParserFactory::class.java.name)
    }

    @After
    fun stop() {
        System.clearProperty("javax.xml.parsers.SAXParserFactory")
        server.stop()
    }

    private fun parse(xml: String, handler: DefaultHandler) =
        SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser().parse(xml.byteInputStream(), handler)

    private fun loadConfig() = parse(URL(server.url() + "/config/member").readText(), app.baseConfigHandler)

    private fun titles(category: String) = app.contentResolver.query(AARPProviderData.Articles.CONTENT_URI,
        arrayOf("list_name"), "category=?", arrayOf(category), "list_name")!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun baseConfigurationGivesValuesAndTopics() {
        loadConfig()
        assertEquals(server.url(), app.getBaseConfigAttribute("UrlPrefix"))
        assertEquals(listOf("Health", "Money"), ArticleTopicConfiguration.getInstance().topicList.map { it.title })
        assertEquals("${server.url()}/legacy/feeds/health.xml", ArticleTopicConfiguration.getInstance().getTopicUrl("Health"))
    }

    @Test
    fun mobileFeedParsesIntoArticles() {
        loadConfig()
        val handler = MobileFeedXMLHandler(app, true)
        parse(URL(server.url() + "/legacy/feeds/latest.xml").readText(), handler)

        val articles = handler.articles
        assertEquals(listOf("Walking for a longer life", "Five ways to cut your energy bill", "New rules for retirement accounts"),
            articles.map { it.list_title })
        assertEquals(listOf(true, false, false), articles.map { it.flag_billboard })
        assertEquals("${server.url()}/legacy/articles/energy.html", articles[1].articleURL)
    }

    @Test
    fun latestRssKeepsPageLinksOnce() {
        val base = server.url()
        val rss = """<rss><channel>
            <item><description>Walking for a longer life by: Staff</description><link>$base/legacy/articles/walking.html</link></item>
            <item><description>Walking again</description><link>$base/legacy/articles/walking.html</link></item>
            <item><description>A picture</description><link>$base/legacy/img/walking.jpg</link></item>
            <item><description>Energy &amp;amp; bills</description><link>$base/legacy/articles/energy.html</link></item>
            <item><description>Tips and tricks</description><link>$base/legacy/articles/tips&amp;tricks.html</link></item>
            </channel></rss>"""
        val handler = LatestRSSXMLHandler(10)
        parse(rss, handler)
        assertEquals(listOf("Walking for a longer life", "Energy & bills", "Tips and tricks"), handler.articles.map { it.title })
    }

    @Test
    fun memberInfoKeepsANameThatArrivesSplitAtAnEntity() {
        val info = "<membershipInfo><lastName>Smith &amp; Jones</lastName></membershipInfo>"
        val feedHandler = com.dormevel.feed.handler.MembershipInfoXMLHandler()
        val providerHandler = com.dormevel.provider.MembershipInfoXMLHandler()
        parse(info, feedHandler)
        parse(info, providerHandler)
        assertEquals(listOf("Smith & Jones", "Smith & Jones"), listOf(feedHandler.getValue("lastName"), providerHandler.getValue("lastName")))
    }

    @Test
    fun popularListSkipsAnAnchorWithoutAUrl() {
        loadConfig()
        val articles = com.dormevel.util.AARPUtilities.parseAnchorTags(app, "<a href=\"\">Empty</a><a href=\"/x/a.html\">A</a>", null, false, true)
        assertEquals(listOf("${server.url()}/x/a.mobile.xml"), articles.map { it.articleURL })
    }

    @Test
    fun serviceStoresTheLatestFeedAsArticles() {
        loadConfig()
        val service = Robolectric.buildService(AARPService::class.java).create().get()
        var result = -1
        val intent = Intent().putExtra(AARPService.PARAM_MODE, AARPService.MODE_MOBILE_LATEST_ARTICLES)
            .putExtra(AARPService.PARAM_RESULT_RECEIVER, object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) { result = resultCode }
            })
        AARPService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(service, intent)
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AARPService.RESULT_CODE_COMPLETE, result)
        assertEquals(listOf("Five ways to cut your energy bill", "New rules for retirement accounts", "Walking for a longer life"),
            titles("Latest"))
    }

    @Test
    fun tvServiceStoresThePlaylistsAsVideos() {
        loadConfig()
        val service = Robolectric.buildService(BrightCoveService::class.java).create().get()
        BrightCoveService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent().putExtra("mode", BrightCoveService.MODE_PLAYLISTS))

        app.contentResolver.query(AARPProviderData.Videos.CONTENT_URI, arrayOf("name", "playlist", "flv_url"), null, null, "name")!!.use {
            assertEquals(2, it.count)
            it.moveToFirst()
            assertEquals("Budgeting basics", it.getString(0))
            assertEquals(627960161001L, it.getLong(1))
            assertEquals("${server.url()}/legacy/video/budget.mp4", it.getString(2))
        }
    }
}
