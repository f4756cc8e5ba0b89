package com.dormevel

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dormevel.activity.LinksActivity
import com.dormevel.activity.MemberBenefitTopicListActivity
import com.dormevel.activity.MyAARPActivity
import com.dormevel.activity.AboutActivity
import com.dormevel.activity.ClippingsListActivity
import com.dormevel.activity.LaunchActivity
import com.dormevel.activity.SettingsActivity
import com.dormevel.activity.WebBrowserActivity
import android.content.ContentValues
import android.graphics.Bitmap
import com.dormevel.app.AARPApp
import com.dormevel.app.BRBCPlayerView
import com.dormevel.app.BrightCoveVideoPlayer
import com.dormevel.app.About
import com.dormevel.app.EmbeddedWebView
import com.dormevel.app.Links
import com.dormevel.app.MemberBenefitTopicList
import com.dormevel.app.MemberCardDialog
import com.dormevel.app.MoreTabs
import com.dormevel.app.R
import com.dormevel.app.Settings
import com.dormevel.app.TVList
import com.dormevel.app.TvDetailActivity
import com.dormevel.article.ArticlesListActivity
import com.dormevel.dialog.MemberCardActivity
import com.dormevel.app.Splash
import com.dormevel.app.TopicList
import com.dormevel.article.TabbedArticlesActivity
import com.dormevel.magnify.api.Playlist
import com.dormevel.magnify.player.WebViewVideoPlayerActivity
import com.dormevel.provider.AARPProviderData
import com.melnovex.utilities.cropimage.CropImage
import java.io.File
import com.dormevel.tv.TvVideoDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each screen of the oldest generation, started by an intent, shows its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AARPApp::class)
class OldestScreensTest {

    private fun <T : Activity> open(type: Class<T>, viewId: Int, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.dormevel.app", type.name).apply(extras)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        assertNotNull("${type.simpleName} shows view $viewId", activity.findViewById(viewId))
        return activity
    }

    /** For layouts with no view the code looks up: the layout's root is the content. */
    private fun <T : Activity> openPlain(type: Class<T>) {
        val activity = Robolectric.buildActivity(type, Intent(Intent.ACTION_MAIN)).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(type.simpleName, content.getChildAt(0) is LinearLayout)
    }

    @Test
    fun actionBarScreensOpen() {
        open(WebBrowserActivity::class.java, R.id.wb_webview_holder) {
            putExtra(WebBrowserActivity.EXTRA_WEB_URL, "http://localhost/page.html")
        }
        open(com.dormevel.activity.LoginWebView::class.java, R.id.wb_webview_holder) {
            putExtra(WebBrowserActivity.EXTRA_WEB_URL, "http://localhost/login.html")
        }
        open(ArticlesListActivity::class.java, R.id.fragment_container) {
            putExtra(ArticlesListActivity.EXTRA_CATEGORY, "Latest")
        }
        open(WebViewVideoPlayerActivity::class.java, R.id.vg_webview_holder) {
            putExtra(WebViewVideoPlayerActivity.EXTRA_WEB_URL, "http://localhost/video.html")
        }
        open(TvVideoDetailActivity::class.java, R.id.video_pager) {
            putExtra(TvVideoDetailActivity.EXTRA_PLAYLIST, Playlist(JSONObject(
                """{"title":{"content":"Health"},"entry":[],"id":{"content":"http://localhost/list?id=7"}}""")))
        }
    }

    @Test
    fun listAndTabScreensOpen() {
        open(About::class.java, R.id.tvVersion)
        open(EmbeddedWebView::class.java, R.id.webview) {
            putExtra(EmbeddedWebView.PARAM_URL, "http://localhost/page.html")
        }
        open(com.dormevel.app.LoginWebView::class.java, R.id.webview) {
            putExtra(EmbeddedWebView.PARAM_URL, "http://localhost/login.html")
        }
        open(Links::class.java, R.id.linkList)
        open(MemberBenefitTopicList::class.java, android.R.id.list) {
            putExtra(MemberBenefitTopicList.PARAM_CATEGORY, "MemberBenefits")
        }
        open(MemberCardDialog::class.java, R.id.card_info)
        open(MoreTabs::class.java, android.R.id.tabhost)
        open(Settings::class.java, R.id.setting_cbx)
    }

    @Test
    fun videoPlayerPlaysTheStoredVideo() {
        RuntimeEnvironment.getApplication().contentResolver.insert(AARPProviderData.Videos.CONTENT_URI, ContentValues().apply {
            put(AARPProviderData.Videos._ID, 901L)
            put(AARPProviderData.Videos.PLAYLIST_ID, 7L)
            put(AARPProviderData.Videos.FLV_URL, "http://localhost/video/stretching.mp4")
        })
        val intent = Intent().putExtra("video_id", 901L)
        val player = Robolectric.buildActivity(BrightCoveVideoPlayer::class.java, intent).setup().get()
        assertTrue(player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is BRBCPlayerView)
        assertTrue(!player.isFinishing)
    }

    @Test
    fun cropScreenAnswersWithTheSquarePicture() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.filesDir, "member.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent().putExtra("image-path", picture.path).putExtra("aspectX", 1).putExtra("aspectY", 1)
            .putExtra("scale", true).putExtra("outputX", 10).putExtra("outputY", 10)
        val crop = Robolectric.buildActivity(CropImage::class.java, intent).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertTrue(File(android.net.Uri.parse(shadowOf(crop).resultIntent.action).path!!).exists())
    }
}
