package com.dormevel.app.screens.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** Home's survey invite on the app's first launch: its answers reach the app's listener. */
abstract class SurveyPromptTest : MemberHomeTest() {
    protected fun reported(answer: String) =
        assertTrue(ShadowLog.getLogsForTag("AdobeAnalyticsManager").any { it.msg.endsWith("SURVEY-$answer") })
}

class SurveyAcceptTest : SurveyPromptTest() {
    @Test
    fun acceptOpensTheSurvey() {
        home(invite = "Yes")
        seen("web page https://survey.sdk.example/s/home")
        reported("ACCEPT")
    }
}

class SurveyDeclineTest : SurveyPromptTest() {
    @Test
    fun declineClosesTheInvite() {
        home()
        reported("DECLINE")
        seen("MY AARP")
    }
}
