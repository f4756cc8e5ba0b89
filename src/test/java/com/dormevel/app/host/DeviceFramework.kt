package com.dormevel.app.host

import android.app.Activity
import android.app.TabActivity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.Display
import android.view.View
import android.webkit.WebView
import android.widget.TabHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowActivityGroup
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/*
 * Framework classes as a device runs them, in place of Robolectric's shadows. Tab screens: the framework's own
 * TabActivity, TabHost and TabSpec (the shadows keep a tab host outside the window and never start the tabs'
 * activities). ResultReceiver: a result goes to the receiver's handler (the shadow runs it on the sender's thread).
 * The SDK sandbox's check of an activity start (a tab's activity) asks the package manager what Robolectric's
 * does not answer: no activity here runs in the sandbox. A web view measures as a device's with its page loaded: it
 * takes the room its parent gives it, else its content's height (Robolectric's measures 0 px, so no page would show).
 * An activity's recreate relaunches it after the code that asked returns, as a device does (an activity it started then
 * comes over the new one): Robolectric's relaunch wants the new window drawn at once, which the host's frames, paused
 * between its clock's steps, would draw only at the next step. An activity's display is the device's (Robolectric
 * gives each activity the application's context, which is on no display, so an activity's getDisplay would throw).
 */
@Implements(Activity::class)
class DeviceActivity : ShadowActivity() {
    @Implementation
    override fun recreate() {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(this) as ActivityController<*>
        Handler(Looper.getMainLooper()).post {
            val paused = ShadowChoreographer.isPaused()
            // the frame the paused frames hold comes due first, then each frame draws when asked
            ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
            ShadowChoreographer.setPaused(false)
            try { controller.recreate() } finally { ShadowChoreographer.setPaused(paused) }
        }
    }
}

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class DeviceContextImpl : ShadowContextImpl() {
    @Implementation
    fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
}

@Implements(TabActivity::class)
class DeviceTabActivity : ShadowActivityGroup()

@Implements(TabHost::class)
class DeviceTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class DeviceTabSpec

@Implements(ResultReceiver::class)
class DeviceResultReceiver

@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
class DeviceSdkSandbox {
    companion object {
        @JvmStatic @Implementation
        fun isSdkSandboxActivityIntent(context: Context?, intent: Intent?) = false
    }
}

@Implements(WebView::class)
class DeviceWebView : ShadowWebView() {
    @RealObject private lateinit var view: WebView

    @Implementation
    protected fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = View.getDefaultSize(0, widthSpec)
        val room = View.MeasureSpec.getSize(heightSpec)
        val height = when (View.MeasureSpec.getMode(heightSpec)) {
            View.MeasureSpec.EXACTLY -> room
            View.MeasureSpec.AT_MOST -> minOf(room, contentHeight(width))
            else -> contentHeight(width)
        }
        reflector(ViewFrame::class.java, view).setMeasuredDimension(width, height)
    }

    /** A page's own height: its text in lines of the view's width, else a screen. */
    private fun contentHeight(width: Int): Int {
        val metrics = view.resources.displayMetrics
        val text = (lastLoadDataWithBaseURL?.data ?: lastLoadData?.data)?.replace(Regex("<[^>]*>"), " ")?.trim() ?: return metrics.heightPixels
        return ((text.length / maxOf(1, (width / (8 * metrics.density)).toInt()) + 1) * 20 * metrics.density).toInt()
    }

    /** The platform's web view hands its frame to the browser engine, which Robolectric lacks: the view keeps it. */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean = reflector(ViewFrame::class.java, view).setFrame(left, top, right, bottom)

    @ForType(View::class)
    private interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
        fun setMeasuredDimension(width: Int, height: Int)
    }
}
