/*
 * Gson response that describes one rewards activity, mostly as nullable strings.
 * isCurrentDateInPeriod parses startDate and endDate with dateFormat in UTC and checks the current
 * time against them. When either string is null it returns false without parsing.
 */
package com.dormevel.app.model.rewards

import android.text.format.DateUtils
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@Keep
class RewardsGetActivityResponse : Serializable {

    /**
     * Non-null, so a missing key leaves it false.
     */
    @SerializedName("active")
    @Expose
    var isActive: Boolean = false
    @SerializedName("activityTag")
    @Expose
    var activityTag: Any? = null
    @SerializedName("awardingMessage")
    @Expose
    var awardingMessage: String? = null
    @SerializedName("badgingContent")
    @Expose
    var badgingContent: String? = null
    @SerializedName("category")
    @Expose
    var category: String? = null
    @SerializedName("customEntityTypeId")
    @Expose
    var customEntityTypeId: String? = null
    @SerializedName("deleted")
    @Expose
    var deleted: Boolean? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("difficulty")
    @Expose
    var difficulty: String? = null
    @SerializedName("duration")
    @Expose
    var duration: String? = null
    @SerializedName("endDate")
    @Expose
    var endDate: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("identifier")
    @Expose
    var identifier: String? = null
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null
    @SerializedName("language")
    @Expose
    var language: String? = null
    @SerializedName("limitPeriod")
    @Expose
    var limitPeriod: String? = null
    @SerializedName("membersOnly")
    @Expose
    var membersOnly: Boolean? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("primaryTopic")
    @Expose
    var primaryTopic: String? = null
    @SerializedName("socialIll")
    @Expose
    var socialIll: String? = null
    @SerializedName("startDate")
    @Expose
    var startDate: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("topic2")
    @Expose
    var topic2: String? = null
    @SerializedName("topic3")
    @Expose
    var topic3: String? = null
    @SerializedName("transactionDate")
    @Expose
    var transactionDate: String? = null
    @SerializedName("transition")
    @Expose
    var transition: String? = null
    @SerializedName("url")
    @Expose
    var url: String? = null

    /**
     * Returns true when now lies within the inclusive range from start to end, or when start falls
     * on today. If start was yesterday and end is tomorrow, the result is true. If start is later
     * today, the result is still true even though now comes before it.
     */
    fun isCurrentDateInPeriod(): Boolean {
        var isCurrentDateInPeriod = false

        if (startDate != null && endDate != null) {
            // The trailing 'Z' is matched as a literal, so the formatter is set to UTC
            // explicitly. Text that does not match dateFormat throws
            // ParseException.
            val startDate = SimpleDateFormat(dateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(startDate!!)
            val endDate = SimpleDateFormat(dateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(endDate!!)

            if (startDate != null && endDate != null) {
                val startDateInMills = startDate.time
                val endDateInMills = endDate.time
                val currentDateInMills = Date().time


                // DateUtils.isToday judges the day in the device's default time zone, while both
                // dates were parsed as UTC.
                val isSameDay = DateUtils.isToday(startDateInMills)

                // '&&' binds tighter than '||', so a start on today returns true even if endDate
                // has already passed.
                if (startDateInMills <= currentDateInMills && currentDateInMills <= endDateInMills || isSameDay) {
                    isCurrentDateInPeriod = true
                }
            }
        }
        return isCurrentDateInPeriod
    }

    companion object {
        /**
         * Needs a literal T, a fractional-seconds field and a literal Z, so text without the
         * fraction part fails to parse.
         */
        const val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    /**
     * Still serialized even though it is declared after the companion object.
     */
    @SerializedName("activityType")
    @Expose
    var activityType: ActivityType? = null

}
