package com.dormevel.app.data.benefits.geofence

import android.content.Intent
import com.dormevel.app.host.DeviceLocation
import com.dormevel.app.screens.benefits.SignedInBenefits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Saving an offer with its nearby reminder registers its geofence, a reboot registers it again, unsaving drops it. */
class SaveOfferGeofenceTest : SignedInBenefits() {
    @Test
    fun theReminderOfASavedOfferKeepsItsGeofenceUntilUnsaved() {
        val saved = run("tap Riverside Diner", "wait 3000", "tap Save and redeem later", "wait 2000", "tap Disabled switch", "wait 1000",
            "tap Update settings", "tap Allow", "tap Disabled switch", "wait 2000")
        assertTrue(saved, "(Save Filled Icon)" in saved && "(Riverside Diner, Enabled switch)" in saved)
        assertEquals(setOf("dbr-1002"), DeviceLocation.geofences.keys)

        DeviceLocation.geofences.clear()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        run("wait 2000")
        assertEquals(setOf("dbr-1002"), DeviceLocation.geofences.keys)

        val unsaved = run("tap Save Filled Icon", "wait 2000")
        assertTrue(unsaved, "Benefit unsaved" in unsaved)
        assertEquals(emptySet<String>(), DeviceLocation.geofences.keys)
    }
}
