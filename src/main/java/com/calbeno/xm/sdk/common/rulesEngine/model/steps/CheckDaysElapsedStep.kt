/*
 * Counts the whole days since the story's first or last launch date and returns that count as the
 * current value for its ThresholdStep base. The "since" field is turned into a launch reference,
 * mapped to a story date, and then converted to days. An absent field, an unknown name or a
 * missing date yields null.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import app.player.TimeUtils
import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import java.util.Date
import java.util.concurrent.TimeUnit

    internal class CheckDaysElapsedStep: ThresholdStep() {


        init {
            stepName = "CheckDaysElapsedStep"
            failBehavior = FailBehavior.INSTANT
        }

        override fun cancel() {
            // nothing to do
        }


        @SerializedName("since")
        var comparisonType : String? = null

        private fun comparisonValue(story: StoryContext): Date? {
            try {
                // Only the first letter is upper-cased, so "firstLaunch" becomes FirstLaunch. A
                // name that matches no entry makes valueOf throw, and the catch below turns that
                // into a debug log and null.
                val reference = comparisonType?.run {
                    val cc = replaceFirstChar { it.uppercase() }
                    LaunchReference.valueOf(cc)
                }

                return when (reference) {
                    LaunchReference.FirstLaunch -> story.firstLaunchDate
                    LaunchReference.LastLaunch -> story.lastLaunchDate
                    else -> null
                }
            } catch (e: Exception) {
                Logging.alwaysLog(
                    Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE,
                    "Couldn't perform days elapsed comparison. Error: %s.".format(e.message)
                )
                return null
            }
        }

        private fun daysElapsedSince(date: Date?): Int? {
            if (date == null) {
                return null
            }

            val difference = TimeUtils.currentTimeMillis() - date.time
            // The conversion truncates toward zero: 47 hours gives 1 day, and a date less than a
            // day ahead or behind gives 0.
            return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS).toInt()
        }

        override fun currentValue(story: StoryContext): Int? {
            return daysElapsedSince(comparisonValue(story))
        }
    }
