/*
 * Supplies the survey management configuration on top of MeasureConfigurationInternal. It chooses
 * the activity, notification worker and contact-info view classes, builds the survey URL and
 * derives a survey id. The presentation mode decides between the modal and full-screen activity,
 * and also between the two notification workers. The survey URL is the configured url with the
 * current tracking context's cpps appended as query parameters by generateUrl. The survey id comes
 * from the contact ids for CONTACT notifications and otherwise from the URL, and each branch falls
 * back to getName().
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import android.net.Uri

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity
import com.calbeno.xm.sdk.surveymanagement.tasks.SMModalNotificationWorker
import com.calbeno.xm.sdk.surveymanagement.tasks.SMNotificationWorker
import com.calbeno.xm.sdk.surveymanagement.view.SMContactInfoTextView

import java.net.URL

open class SMSurveyConfigurationInternal : MeasureConfigurationInternal() {

    override fun getContactInfoTextViewClass(): Class<*> {
        return SMContactInfoTextView::class.java
    }

    override fun getSurveyActivityClass(): Class<*> {
        return when (getPresentationMode()) {
            PresentationModes.MODAL -> SMModalActivity::class.java
            else -> SMFullScreenActivity::class.java
        }
    }

    /**
     * Returns null for a null, empty or whitespace-only url; any other url is passed through
     * generateUrl.
     */
    override fun getSurveyUrl(): String? {
        val url = getUrl()
        return if (url == null || url.isBlank()) {
            //surveyUrl must not be missing or blank in survey configurations
            null
        } else {
            generateUrl(url).toString()
        }
    }


    fun generateUrl(url: String): Uri {
        val uriBuilder = Uri.parse(url).buildUpon()
        // This must always order them deterministically
        val cpps = getParameters()
        // mutableMapOf preserves insertion order, so parameters are appended in the iteration
        // order of the source map.
        val mapWithPopulatedKeys = mutableMapOf<String, String>()
        for (entry in cpps)
        {
            if (entry.key.isNotEmpty()) {
                mapWithPopulatedKeys[entry.key] = entry.value
            }
        }
        // Normalize mapWithPopulatedKeys to Uri builder
        for (entry in mapWithPopulatedKeys)
        {
            uriBuilder.appendQueryParameter(entry.key, entry.value)
        }
        return uriBuilder.build()
    }


    override fun getParameters(): Map<String, String> {
        // Reads the cpps of the tracking context's current configuration on every call, so the URL
        // reflects the values present when getSurveyUrl runs.
        return TrackingContext.getInstance().currentConfiguration.cpps
    }

    override fun getNotificationWorkerClass(): Class<*> {
        return when (getPresentationMode()) {
            PresentationModes.MODAL -> SMModalNotificationWorker::class.java
            else -> SMNotificationWorker::class.java
        }
    }

    /**
     * In the non-CONTACT branch, a query value found by UrlQueryParser wins over the last path
     * segment, and either is upper-cased. For example, path "/forms/sv_ab" with no matching query
     * value gives "SV_AB". Any exception while parsing, including a malformed url, is logged, and
     * the method falls through to getName().
     */
    override fun getLocalizedOrDefaultSurveyId(): String {
        return if (getNotificationType() == IConfiguration.NotificationType.CONTACT) {
            try {
                // If any of the three ids is not an integer string, NumberFormatException is
                // thrown and getName() is returned instead.
                String.format("", groupId.toInt(), projectId.toInt(), campaignId.toInt()).uppercase()
            } catch (ex: NumberFormatException) {
                Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Error constructing surveyId: $ex")
                return getName()
            }
        } else {
            try {
                //If the query contains the indicated param, return that, else the last fragment of the structure.
                val url = URL(url)
                UrlQueryParser.getQueryValue(url, "")?.let { privId ->
                    if (privId.isNotEmpty()) {
                        return privId.uppercase()
                    }
                }
                val fragment = url.path.substringAfterLast("/")
                if (fragment.isNotEmpty()) {
                    return fragment.uppercase()
                }
            } catch (ex: Exception) {
                Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Error parsing URL for surveyId $ex")
            }
            return getName()
        }
    }

}
