package com.dormevel.app

import android.app.Application
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appResourceKeepsItsPinnedIdAndLoads() {
        // the id the first commit's R.java gives app_name
        assertEquals(2131951767, R.string.app_name)
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context.getString(R.string.app_name).isNotBlank())
    }
}
