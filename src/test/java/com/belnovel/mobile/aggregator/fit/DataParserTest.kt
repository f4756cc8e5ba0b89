package com.belnovel.mobile.aggregator.fit

import android.app.Application
import org.robolectric.annotation.Config
import androidx.startup.AppInitializer
import androidx.work.Configuration
import androidx.work.WorkManager
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.Session
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.User
import com.belnovel.mobile.inform.models.Summary
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataParserTest {

    @Test
    fun aDaysBucketBecomesARoutineQueuedAsADailySummary() {
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(SessionV2.USER_WORK_TAG).get().size }
        val before = queued()
        BelnovelMobile.getInstance(app).authManager.login(User("org-1", "user-1", "token-1"))
        val start = LocalDate.of(2024, 5, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val steps = DataSet(DataType.AGGREGATE_STEP_COUNT_DELTA).apply {
            add(DataPoint(start, start + 3_600_000).apply { getValue(Field.FIELD_STEPS).setInt(4200) })
        }

        val routine = DataParser.SummaryParser.parse(Bucket(start, start + 86_400_000, listOf(steps)))
        Session.getInstance(app).submitRecords(listOf(routine))

        assertEquals("2024-05-01", routine.activityID)
        assertEquals(4200, routine.steps.toInt())
        assertEquals("steps", (routine.asInformRecord() as Summary).metrics!!.single().type)
        assertEquals(before + 1, queued())
        AppInitializer.getInstance(app).initializeComponent(BelnovelFitInitializer::class.java)
        assertEquals(mapOf(DataType.TYPE_WEIGHT to false), BelnovelFitManager.hasDataAccess(setOf(DataType.TYPE_WEIGHT)))
    }
}
