package com.calbeno.xm.sdk

import android.app.Activity
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.threading.SequentialExecution
import com.calbeno.xm.sdk.internal.BaseProduct
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.app.invite.InviteActivity
import com.calbeno.xm.sdk.rulesEngine.StoryEngineContext
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity
import com.dormevel.app.common.core.utils.ForeseeSurveyInviteListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveySdkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshSdk() {
        // the SDK keeps process-wide singletons; each test starts it on its own application
        fun reset(owner: Class<*>, field: String, value: Any?) =
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        reset(Core::class.java, "instance", null)
        reset(Core::class.java, "productsPrepared", false)
        reset(Core::class.java, "configSource", IConfiguration.ConfigSource.NotSet)
        reset(BaseProduct::class.java, "config", null)
        reset(TrackingContext::class.java, "instance", null)
        reset(EventLogger::class.java, "persistence", null)
        CoreContext.cleanUp()
        // the SDK stores nothing when the device reports under 10 MB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
    }

    private fun settle() = repeat(3) {
        SequentialExecution.getGlobalSequentialExecutor().submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(json: String): Activity {
        Core.startWithConfigurationJSON(app, json)
        settle()
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun startsWithItsConfigurationAndLogsToItsOwnTable() {
        start(SURVEYS)
        assertTrue(BaseProduct.isCoreStarted())
        val configuration = Core.getSDKConfiguration()
        assertEquals("cust-1", configuration.customerId)
        assertEquals("home", configuration.measureConfigs.single().name)
        assertTrue(EventLogger.getPersistedEvents().any { it.contains("fs_sdkStarted") })
    }

    @Test
    fun surveyPromptReachesTheAppsListenerAndShowsTheInvite() {
        val activity = start(SURVEYS)
        var presented: String? = null
        SurveyManagement.setInviteListener(ForeseeSurveyInviteListener({ presented = it }, {}, {}))
        SurveyManagement.incrementPageViews()
        SurveyManagement.checkIfEligibleForSurvey()
        settle()
        assertEquals("HOME1", presented)
        assertEquals(InviteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun showsTheNamedSurveyInItsWebView() {
        val activity = start(SURVEYS)
        SurveyManagement.showSurveyForName("home")
        settle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SMFullScreenActivity::class.java.name, intent.component?.className)
        val survey = Robolectric.buildActivity(SMFullScreenActivity::class.java, intent).setup().get()
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        assertEquals("https://survey.example/s/HOME1", shadowOf(webView(survey.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun rulesEngineRunsAStoryAgainstItsProperties() {
        StoryEngine.setStringProperty("tier", "gold")
        start(RULES)
        StoryEngineContext.runStory("offer")
        assertEquals(true, StoryEngine.getProperty("offered"))
    }

    @Test
    fun rulesEngineRunsACompletedStoryAgainAfterItsRepeatInterval() {
        Core.startWithConfigurationJSON(app, REPEATING)
        settle()
        StoryEngine.startRulesEngine()
        assertEquals(true, StoryEngine.getProperty("offered"))
        StoryEngine.removeProperty("offered")
        StoryEngine.startRulesEngine()
        assertEquals(true, StoryEngine.getProperty("offered"))
    }

    companion object {
        const val SURVEYS = """{"customerId":"cust-1","notificationType":"IN_SESSION","invite":{},"survey":{},
            "surveyManagement":{"surveys":[{"name":"home","url":"https://survey.example/s/HOME1","pageViews":1,"samplingRate":100}]}}"""
        const val RULES = """{"customerId":"cust-1","invite":{},"survey":{},"rulesEngine":{"enabled":true,"stories":[
            {"name":"offer","enabled":true,"autorun":false,"repeatAfter":"30d","steps":[
            {"stepName":"checkProperty","name":"tier","value":"gold"},{"stepName":"setProperty","name":"offered","value":true}]}]}}"""
        const val REPEATING = """{"customerId":"cust-1","invite":{},"survey":{},"rulesEngine":{"enabled":true,"stories":[
            {"name":"offer","enabled":true,"autorun":true,"repeatAfter":"0s","steps":[{"stepName":"setProperty","name":"offered","value":true}]}]}}"""
    }
}
