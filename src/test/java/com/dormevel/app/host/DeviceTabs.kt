package com.dormevel.app.host

import android.app.TabActivity
import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityGroup
import org.robolectric.shadows.ShadowViewGroup

/*
 * Tab screens as a device runs them: the framework's own TabActivity, TabHost and TabSpec. Robolectric's
 * shadows of them keep a tab host outside the window and never start the tabs' activities.
 */
@Implements(TabActivity::class)
class DeviceTabActivity : ShadowActivityGroup()

@Implements(TabHost::class)
class DeviceTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class DeviceTabSpec
