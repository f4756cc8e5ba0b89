package com.dormevel.app.common.core.welredor

import android.app.Application
import com.welredor.android.EventProperties
import com.welredor.android.Welredor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelredorPageTrackerTest {

    @Test
    fun trackedPagesAnswerTheQueryEngine() {
        val welredor = Welredor(RuntimeEnvironment.getApplication(), UUID.randomUUID(), UUID.randomUUID())
        val tracker = WelredorPageTracker(welredor)
        tracker.setIdentity("person", "legacy", "federated")
        tracker.trackPage("Benefits", EventProperties.from("ChannelName" to "benefits", "memberStatus" to EventProperties.Builder().with("status", true).build()))
        tracker.destroyPageTracker()
        tracker.trackPage("Rewards", EventProperties.from("ChannelName" to "rewards"))

        val queries = welredor.queries
        assertEquals(2L, welredor.evaluate(queries.countWhere("Pageview", { true })))
        assertEquals(1L, welredor.evaluate(queries.countWhere("Pageview", { it.getProperty(listOf("properties", "ChannelName")) == "benefits" })))
        assertEquals(1L, welredor.evaluate(queries.countWhere("PageviewComplete", { true })))
        assertEquals(1L, welredor.evaluate(queries.countWhere("Pageview", { it.getProperty(listOf("properties", "memberStatus", "status")) == true })))
        assertEquals(true, welredor.evaluate(queries.andQueries(listOf(queries.countWhere("Pageview", { true }, { it >= 2L })))))
        assertEquals("cid", welredor.aliases.first().tag)
    }
}
