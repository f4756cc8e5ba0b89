package com.belnovel.mobile.aggregator.connect

import android.app.Application
import org.robolectric.annotation.Config
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.units.Mass
import androidx.work.Configuration
import androidx.work.WorkManager
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.User
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelnovelHealthConnectTest {

    @Test
    fun readingWeightQueuesItAsAMeasurementInKilograms() {
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(SessionV2.USER_WORK_TAG).get().size }
        val before = queued()
        BelnovelMobile.getInstance(app).authManager.login(User("org-1", "user-1", "token-1"))
        val weight = WeightRecord(Instant.parse("2024-05-01T08:00:00Z"), ZoneOffset.UTC, Mass.kilograms(72.5), Metadata.manualEntryWithId("w-1"))
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthConnectClient::class.java)) { _, method, _ ->
            check(method.name == "readRecords") { "unexpected call ${method.name}" }
            ReadRecordsResponse(listOf(weight), null)
        } as HealthConnectClient
        val healthConnect = BelnovelHealthConnect(
            { client }, SessionV2.getInstance(app), WorkManager.getInstance(app),
            app.getSharedPreferences("hc-test", 0), Dispatchers.Unconfined
        )

        val measurements = runBlocking {
            healthConnect.readInternalMeasurements(WeightRecord::class, LocalDateTime.of(2024, 5, 1, 0, 0), LocalDateTime.of(2024, 5, 2, 0, 0))
        }

        val metric = measurements.single().metrics!!.single()
        assertEquals("hc-w-1", measurements.single().logId)
        assertEquals("kg", metric.unit)
        assertEquals(72.5, metric.value.toDouble(), 0.001)
        assertEquals(before + 1, queued())
    }

    @Test
    fun aClientFailureReachesErrorCollectors() {
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val failure = IllegalStateException("Health Connect unavailable")
        val healthConnect = BelnovelHealthConnect(
            { throw failure }, SessionV2.getInstance(app), WorkManager.getInstance(app),
            app.getSharedPreferences("hc-test", 0), Dispatchers.Unconfined
        )
        val collected = mutableListOf<Throwable>()

        runBlocking {
            val collector = launch(Dispatchers.Unconfined) { healthConnect.errors.collect { collected += it } }
            runCatching { healthConnect.hasReadPermission(WeightRecord::class) }
            collector.cancel()
        }

        assertEquals(listOf(failure), collected)
    }
}
