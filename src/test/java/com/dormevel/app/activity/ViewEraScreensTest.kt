package com.dormevel.app.activity

import android.content.Intent
import android.provider.Settings
import com.dormevel.app.AARPNowApplication
import com.dormevel.app.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraScreensTest {

    @Test
    fun enablePushLinkOpensTheNotificationSettings() {
        val activity = Robolectric.buildActivity(EmptyActivity::class.java, Intent()).create().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals(activity.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertTrue(activity.isFinishing)
    }
}
