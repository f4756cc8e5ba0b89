package com.dormevel.app.screens.home

import com.calbeno.xm.sdk.common.threading.SequentialExecution
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** Home's survey check on the app's second launch shows the configured measure's invite; its answers reach the app's listener. */
abstract class SurveyPromptTest : MemberHomeTest() {
    protected fun invited() {
        // the configuration's measure asks for a second launch: the survey SDK counts this one after its first
        SequentialExecution.getGlobalSequentialExecutor().submit {}.get()
        TrackingContext.getInstance().applicationLaunched()
        home()
        seen("We'd like your feedback", "Would you take a short survey about your visit?")
    }

    protected fun reported(answer: String) =
        assertTrue(ShadowLog.getLogsForTag("AdobeAnalyticsManager").any { it.msg.endsWith("SURVEY-$answer") })
}

class SurveyAcceptTest : SurveyPromptTest() {
    @Test
    fun acceptOpensTheSurvey() {
        invited()
        session.command("tap", "Yes")
        session.command("wait", "2000")
        seen("web page https://survey.sdk.example/s/home")
        reported("ACCEPT")
    }
}

class SurveyDeclineTest : SurveyPromptTest() {
    @Test
    fun declineClosesTheInvite() {
        invited()
        session.command("tap", "No thanks")
        session.command("wait", "2000")
        reported("DECLINE")
        seen("MY AARP")
    }
}
