package com.dormevel.app.data.benefits.geofence

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.dormevel.app.host.AppSession
import com.dormevel.app.host.HostRunner
import com.google.android.gms.location.Geofence
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Entering the geofence of a saved offer posts the nearby reminder once in fourteen days; it opens the offer's deep link. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeofenceReminderTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.backend", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.backend")
        server.stop()
    }

    @Test
    fun enteringASavedOffersGeofencePostsItsReminderOnce() {
        val session = AppSession()
        session.launch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val receiver = GeofenceBroadcastReceiver().apply { onReceive(app, Intent()) }
        runBlocking {
            receiver.localDataSource.saveGeoFenceLocations(
                listOf(GeoFenceLocation("dbr-1002", "10% off at Riverside Diner", latitude = 40.7, longitude = -74.0, fedId = "fed-${System.nanoTime()}"))
            )
        }
        val fence = Geofence.Builder().setRequestId("dbr-1002").setCircularRegion(40.7, -74.0, 805f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val bytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        val entered = Intent(app, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
        repeat(2) {
            app.sendBroadcast(entered)
            session.command("wait", "1500")
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Your Benefit Reminder: 10% off at Riverside Diner is nearby.", shadowOf(posted[0]).contentText)
        assertEquals("aarpnow://deals/deal/dbr-1002", shadowOf(posted[0].contentIntent).savedIntent.dataString)
    }
}
