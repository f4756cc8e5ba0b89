package com.dormevel.app.screens.events

import com.dormevel.app.host.HostRunner
import com.dormevel.app.screens.SignedInMemberTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Events near the member: the profile's place (Austin), then, the location allowed, the device's place as its geocoder names it. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevicePlaceTest : SignedInMemberTest("sam.guest@example.com", "Password2!") {
    @Test
    fun eventsNameTheDevicesPlaceOnceTheLocationIsAllowed() {
        for (line in listOf("locate 47.61,-122.33", "open aarpnow://events", "wait 4000")) session.command(line.substringBefore(' '), line.substringAfter(' '))
        assertTrue(screenWith("Austin, TX"), "Austin, TX (Near Me Icon)" in screenWith("Austin, TX"))
        for (line in listOf("tap Continue", "wait 1000", "tap Allow", "wait 3000")) session.command(line.substringBefore(' '), line.substringAfter(' '))
        assertTrue(screenWith("Seattle, WA"), "Seattle, WA (Near Me Icon)" in screenWith("Seattle, WA"))
    }
}
