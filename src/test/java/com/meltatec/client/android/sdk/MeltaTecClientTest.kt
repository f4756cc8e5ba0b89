package com.meltatec.client.android.sdk

import android.app.Application
import org.robolectric.annotation.Config
import android.app.Activity
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.INewSessionStartedEventListener
import com.meltatec.client.android.sdk.contract.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.events.BcTrackerEvent
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ElementEventData
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.getCollectionItem
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeltaTecClientTest {

    @Test
    fun startOpensASessionAndSendsMaskedInputUnderTheUpdatedCsidAndContext() {
        val messages = LinkedBlockingQueue<JSONObject>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                messages.add(JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        val sessions = mutableListOf<String>()
        MeltaTecClient.addEventListener(object : INewSessionStartedEventListener {
            override fun onNewSessionStarted(newSessionStartedEvent: NewSessionStartedEvent?) {
                sessions += newSessionStartedEvent!!.sessionID
            }
        })
        try {
            MeltaTecClient.start("http://127.0.0.1:${server.address.port}/wup", "customer-1", RuntimeEnvironment.getApplication(), "csid-login")
            Robolectric.buildActivity(Activity::class.java).setup()
            assertEquals(State.STARTED, MeltaTecClient.getState())
            assertEquals(1, sessions.size)

            MeltaTecClient.updateCustomerSessionID("csid-home")
            MeltaTecClient.changeContext("home")
            val typed = ElementEventData(7, "email", ElementEventType.INPUT, "Ab3").getCollectionItem()
            BCTrackerEventBus.publish(BcTrackerEvent(CollectorID.JetpackComposeElementEvents, typed))
            MeltaTecClient.flush()

            val first = messages.poll(10, TimeUnit.SECONDS)!!
            assertEquals("customer-1", first.getString("cid"))
            assertEquals("csid-login", first.getString("csid"))
            assertEquals(sessions.single(), first.getString("sid"))
            assertTrue(first.has("device_model"))
            val second = messages.poll(10, TimeUnit.SECONDS)!!
            assertEquals("csid-home", second.getString("csid"))
            assertEquals("home", second.getString("context"))
            val sent = second.getJSONArray("jetpack_compose_element_events").toString()
            assertTrue(sent.contains("Aa1"))
            assertFalse(sent.contains("Ab3"))
        } finally {
            MeltaTecClient.stop()
            server.stop(0)
        }
    }
}
