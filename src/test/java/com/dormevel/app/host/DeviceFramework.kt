package com.dormevel.app.host

import android.app.TabActivity
import android.content.Context
import android.content.Intent
import android.os.ResultReceiver
import android.widget.TabHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityGroup
import org.robolectric.shadows.ShadowViewGroup

/*
 * Framework classes as a device runs them, in place of Robolectric's shadows. Tab screens: the framework's own
 * TabActivity, TabHost and TabSpec (the shadows keep a tab host outside the window and never start the tabs'
 * activities). ResultReceiver: a result goes to the receiver's handler (the shadow runs it on the sender's thread).
 * The SDK sandbox's check of an activity start (a tab's activity) asks the package manager what Robolectric's
 * does not answer: no activity here runs in the sandbox.
 */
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
