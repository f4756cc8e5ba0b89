package com.dormevel.provider

import android.content.ContentValues
import com.dormevel.app.AARPApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The oldest generation's content provider over its SQLite tables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AARPApp::class)
class ArticleProviderTest {
    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    private fun article(title: String, url: String, category: String) = ContentArticle().apply {
        this.title = title
        articleURL = url
        list_title = title
        lastModified = 1000
    }.contentValues.apply { put(AARPProviderData.Articles.CATEGORY, category) }

    @Test
    fun storesQueriesAndClearsArticlesButKeepsFavorites() {
        resolver.insert(AARPProviderData.Articles.CONTENT_URI, article("Walking", "http://h/walking.html", "Health"))
        resolver.insert(AARPProviderData.Articles.CONTENT_URI, article("Budget", "http://h/budget.html", "Money"))
        resolver.insert(AARPProviderData.Articles.CONTENT_URI, article("Sleep", "http://h/sleep.html", "Health"))

        fun titles(category: String) = resolver.query(AARPProviderData.Articles.CONTENT_URI,
            arrayOf(AARPProviderData.Articles.TITLE), "category=?", arrayOf(category), AARPProviderData.Articles.TITLE)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("Sleep", "Walking"), titles("Health"))

        val favorite = ContentValues().apply { put(AARPProviderData.Articles.FLAG_FAVORITE, 1) }
        assertEquals(1, resolver.update(AARPProviderData.Articles.CONTENT_URI, favorite, "url=?", arrayOf("http://h/sleep.html")))
        assertEquals(1, resolver.delete(AARPProviderData.Articles.CONTENT_URI, "category=?", arrayOf("Health")))
        assertEquals(listOf("Sleep"), titles("Health"))
        assertEquals(listOf("Budget"), titles("Money"))
    }

    @Test
    fun storesVideosOncePerPlaylist() {
        val video = ContentValues().apply {
            put(AARPProviderData.Videos._ID, 901L)
            put(AARPProviderData.Videos.PLAYLIST_ID, 7L)
            put(AARPProviderData.Videos.NAME, "Stretching")
        }
        resolver.insert(AARPProviderData.Videos.CONTENT_URI, video)
        resolver.insert(AARPProviderData.Videos.CONTENT_URI, video.apply { put(AARPProviderData.Videos.NAME, "Stretching again") })

        resolver.query(AARPProviderData.Videos.CONTENT_URI, arrayOf(AARPProviderData.Videos.NAME), "playlist=?", arrayOf("7"), null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Stretching again", it.getString(0))
        }
    }
}
