package com.dormevel.app

import android.os.Looper
import com.android.volley.VolleyError
import com.dormevel.app.host.HostRunner
import com.dormevel.app.model.deals.SavedDealsLocationResponse
import com.dormevel.app.model.deals.categories.CategoryListData
import com.dormevel.app.model.deals.offers.OffersBlender
import com.dormevel.app.model.deals.offers.OffersList
import com.dormevel.app.model.search.SearchLocationResponse
import com.dormevel.app.model.user.OktaAuthResponse
import com.dormevel.app.network.NetworkCallManager
import com.dormevel.app.network.apicommunication.model.ApiEvent
import com.dormevel.app.network.volley.VolleySingleton
import org.json.JSONObject
import okhttp3.ResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stubs.server.StubServer
import java.time.Duration

/**
 * The View-era foundation's jobs against the stand-in server, on the View-era application: sign-in checks the credentials, the deals feed, the events
 * list and its categories, change location's places search and the places of a deal near a chosen
 * location (the nearest first).
 */
@RunWith(HostRunner::class)
@Config(application = AARPNowApplication::class)
class ViewEraFoundationTest {
    companion object {
        /** One server for the class: the share APIs keep the client they were first built with. */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("app.backend", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("app.backend")
            server.stop()
        }
    }

    @Before
    fun startVolley() {
        VolleySingleton.init(RuntimeEnvironment.getApplication())
    }

    /** Runs the main looper until the answer is there (Volley and Retrofit answer on it). */
    private fun <T> await(result: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            result()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer from the stand-in server")
    }

    private fun <T> enqueue(call: (Callback<T>) -> Unit): Response<T> {
        var answer: Response<T>? = null
        call(object : Callback<T> {
            override fun onResponse(c: Call<T>, response: Response<T>) {
                answer = response
            }

            override fun onFailure(c: Call<T>, t: Throwable) = throw AssertionError(t)
        })
        return await { answer }
    }

    @Test
    fun signInChecksTheEmailAndPasswordAtTheBackend() {
        var ok: OktaAuthResponse? = null
        NetworkCallManager.loginWithOkta("pat.member@example.com", "Password1!", "token", { ok = it }, { throw AssertionError(it) })
        assertEquals("SUCCESS", await { ok }.status)
        assertNotNull(ok!!.sessionToken)

        var refused: VolleyError? = null
        NetworkCallManager.loginWithOkta("pat.member@example.com", "wrong", "token", { throw AssertionError("signed in") }, { refused = it })
        assertEquals(401, await { refused }.networkResponse.statusCode)
    }

    @Test
    fun theDealsFeedGivesTheOffersWithTheAdsInTheirPlaces() {
        val body = enqueue<ResponseBody> { NetworkCallManager.offerList(it) }.body()!!.string()
        val offers = OffersList.createFromJson(JSONObject(body)).offers
        assertTrue(offers.size > 3 && offers.last().isAdvertisement)
        val blended = OffersBlender().blendOffers(offers)
        assertEquals(offers.size, blended.size)
        assertEquals(listOf(offers[0].dbrOfferId, "ad-2001", offers[1].dbrOfferId), blended.take(3).map { it.dbrOfferId })
    }

    @Test
    fun theEventsListAndItsCategoriesComeFromTheBackend() {
        val events = enqueue<ApiEvent.Response> { NetworkCallManager.getEventList(hashMapOf(), it) }.body()!!.events
        assertTrue(events.any { it.eventTitle == "Staying Active After 50" && it.eventStartDate > 0 })

        val body = enqueue<ResponseBody> { NetworkCallManager.eventCategoryList(it) }.body()!!.string()
        assertTrue(CategoryListData.createFromJson(JSONObject(body)).categories.isNotEmpty())
    }

    @Test
    fun changeLocationFindsThePlacesByName() {
        var found: SearchLocationResponse? = null
        NetworkCallManager.getLocationsGsonData("springfield", { found = it }, { throw AssertionError(it) })
        assertEquals(listOf("Springfield"), await { found }.locationForFeedList.map { it.city })
    }

    @Test
    fun aDealsPlacesNearAChosenLocationAreNearestFirst() {
        val results = enqueue<SavedDealsLocationResponse> { NetworkCallManager.getDealsLocationGsonData("", "", "62701", it) }.body()!!.results
        assertEquals("dbr-1002", results.first().dbrOfferId)
    }
}
