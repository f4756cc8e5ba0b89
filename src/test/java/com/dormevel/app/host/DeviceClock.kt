package com.dormevel.app.host

import android.text.format.DateUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The device's calendar for the host: Robolectric's framework clock starts in 1970 (it is the looper's clock), while the
 * app's own code reads this machine's, so "today" is this machine's day.
 */
@Implements(DateUtils::class)
class DeviceClock : ShadowDateUtils() {
    companion object {
        @JvmStatic @Implementation
        fun isToday(time: Long): Boolean = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()
    }
}
