package com.dormevel.app.common.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import unnamed.LogUtil
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

@StabilityInferred(parameters = 1)
object DateUtils {

    const val MINIMUM_AGE = 18

    /**
     * Format a timestamp from epoch to a date string.
     *
     * @param timestamp Epoch's timestamp.
     * @param format The pattern describing the date and time format.
     * @return The formatted timestamp string.
     */
    fun formatTimestamp(timestamp: Long?, format: String): String {
        // Keeps the time of day, so the pattern may include hours and minutes, as with
        // TIME_FORMAT.
        return timestamp?.toZonedDateTime()
            ?.format(DateTimeFormatter.ofPattern(format, Locale.getDefault())).orEmpty()
    }

    /**
     * Format an epoch timestamp into a date string.
     *
     * @param timestamp Epoch's timestamp.
     * @param format The pattern describing the date and time format.
     * @return The formatted date string.
     */
    fun toDateFormat(timestamp: Long?, format: String): String {
        // Works on a LocalDate, so a pattern with time fields such as "h:mm a" throws
        // UnsupportedTemporalTypeException.
        return timestamp?.toLocalDate()
            ?.format(DateTimeFormatter.ofPattern(format, Locale.getDefault())).orEmpty()
    }

    /**
     * Converts epoch timestamp in milliseconds to LocalDate.
     *
     * @return LocalDate representing the date portion of the timestamp in the system default timezone.
     */
    fun Long.toLocalDate(): LocalDate =
        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Converts LocalDate to epoch timestamp in milliseconds.
     *
     * @return Epoch timestamp in milliseconds at the start of the day (00:00:00) in the system default timezone.
     */
    fun LocalDate.toEpochMillis(): Long {
        // Midnight in the system zone, so a toLocalDate round trip drops the time of day.
        return this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /**
     * Converts epoch timestamp to ZonedDateTime.
     *
     * @return ZonedDateTime representing the timestamp in the system default timezone including time information.
     */
    fun Long.toZonedDateTime(): ZonedDateTime =
        Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())

    /**
     * Converts a date-only string to epoch seconds using a specified format.
     *
     * @param dateString The date string to parse.
     * @param format The pattern describing the date format.
     * @return Epoch timestamp in seconds at the start of the day (00:00:00) in UTC timezone.
     */
    fun convertDateToEpochSeconds(dateString: String, format: String): Long {
        // Uses UTC midnight, unlike toEpochMillis, which uses the system zone. One day after the
        // epoch gives 86400. A string that does not match the format throws
        // DateTimeParseException, and nothing here catches it.
        val formatter = DateTimeFormatter.ofPattern(format)
        val date = LocalDate.parse(dateString, formatter)
        return date.atStartOfDay(ZoneOffset.UTC).toEpochSecond()
    }

    /**
     * Return epoch timestamp from string.
     * @param isoDateTime ISO date time string
     */
    fun convertIsoDateTimeToTimestamp(isoDateTime: String?): Long? {
        if (isoDateTime == null) return null

        // Try parsing as Instant first since it's more specific for UTC times
        return try {
            // Instant.parse handles strings in the ISO_INSTANT form. The fallback also accepts
            // other offsets and bracketed zone IDs.
            Instant.parse(isoDateTime).toEpochMilli()
        } catch (e: Exception) {
            // Fall back to ZonedDateTime if it's not a UTC time
            try {
                ZonedDateTime.parse(isoDateTime, DateTimeFormatter.ISO_DATE_TIME)
                    .toInstant()
                    .toEpochMilli()
            } catch (e: Exception) {
                // Both parsers failed, so the error is logged and null is returned.
                LogUtil.logError("Error : convertIsoDateTimeToTimestamp: ", e.message, "DateUtils")
                null
            }
        }
    }

    /**
     * Return epoch timestamp from current date and time.
     */
    fun currentTimeStamp(): Long {
        return ZonedDateTime.now().toInstant().toEpochMilli()
    }

    /**
     * Return the future date based on the given time unit and value.
     * @param timeUnit unit of time (day, week, month)
     * @param value Value of time unit
     */
    fun getDateAfterGivenPeriod(timeUnit: String, value: Long): Long {
        // Computed in the system zone, so month arithmetic clamps to the month's length: the 31st
        // plus one month gives the last day of a shorter month. An unknown unit returns the
        // current time.
        val currentDate = ZonedDateTime.now()
        return when (timeUnit) {
            Format.DAY -> currentDate.plusDays(value).toInstant().toEpochMilli()
            Format.WEEK -> currentDate.plusWeeks(value).toInstant().toEpochMilli()
            Format.MONTH -> currentDate.plusMonths(value).toInstant().toEpochMilli()
            else -> currentDate.toInstant().toEpochMilli()
        }
    }

    /**
     *  Return Timestamp is in past.
     */
    fun isPastDate(timestamp: Long?): Boolean {
        val currentTimestamp = Date().time / 1000
        // A null timestamp gives true and 0 gives false. Any other value is compared with the
        // current time in epoch seconds.
        return (timestamp == null || timestamp != 0L) && currentTimestamp > (timestamp ?: 0L)
    }

    /**
     *  Return current Date in US format MMMM d, yyyy
     */
    fun getCurrentDate(): String {
        val date = Calendar.getInstance().time
        // Locale.US keeps month names in English whatever the device language.
        val formatter = SimpleDateFormat("MMMM d, yyyy", Locale.US)
        return formatter.format(date)
    }

    /**
     * Formats time along with the system timezone.
     * @param startDate Epoch Time in Milliseconds
     * @param endDate Epoch Time in Milliseconds
     */
    fun getTimeStringWithTimezone(startDate: Long? = null, endDate: Long? = null): String {
        var eventTime = ""
        val gmtTimeFormat = Format.TIME_FORMAT
        // Lowercasing turns "AM"/"PM" into "am"/"pm", for example "9:00 am - 10:30 am" followed by
        // the zone id.
        val startTime = startDate?.let { formatTimestamp(it, gmtTimeFormat) }.orEmpty()
            .lowercase(Locale.ROOT)
        val endTime =
            endDate?.let { formatTimestamp(it, gmtTimeFormat) }
                .orEmpty().lowercase(Locale.ROOT)

        val timeZoneId =
            TimeZoneUtil.getTimeZoneId(ZoneId.systemDefault().id)

        // With only an end time, or with neither time, the result stays empty.
        when {
            startTime.isNotEmpty() && endTime.isNotEmpty() -> {
                eventTime = "%s - %s %s".format(startTime, endTime, timeZoneId)
            }

            startTime.isNotEmpty() && endTime.isEmpty() -> {
                eventTime = "%s %s".format(startTime, timeZoneId)
            }
        }
        return eventTime
    }

    /**
     * Checks if at least one day has passed since the given comparable time.
     *
     * @param comparableTime The epoch timestamp in milliseconds to compare against current time.
     * @return true if one or more days have passed since comparableTime, false if it's still today.
     */
    fun isOneDayPassed(comparableTime: Long): Boolean {
        // Early return if comparableTime is in the future
        if (comparableTime > System.currentTimeMillis()) {
            // The check compares calendar days, not elapsed hours: a time late yesterday counts as
            // passed only minutes later.
            return false
        }

        // Returns true if comparableTime is NOT from today (meaning 1+ days have passed)
        return !android.text.format.DateUtils.isToday(comparableTime)
    }

    /**
     * Reformats a date string from inputFormat to outputFormat.
     */
    fun formatDateTime(date: String, inputFormat: String, outputFormat: String): String {
        // Empty input, a failed parse or a null parse result all yield "".
        if (date.isEmpty()) return ""
        return try {
            val inputSdf = SimpleDateFormat(inputFormat, Locale.getDefault())
            val outputSdf = SimpleDateFormat(outputFormat, Locale.getDefault())
            inputSdf.parse(date)?.let { outputSdf.format(it) }.orEmpty()
        } catch (e: Exception) {
            LogUtil.logError("formatDate: ", e.message, "ContentValues")
            ""
        }
    }

    /**
     * A null date, or one equal to the current time, is not upcoming.
     */
    fun isUpcoming(date: Long?): Boolean {
        return date?.let { eventDate ->
            eventDate > currentTimeStamp()
        } ?: false
    }

    /**
     * Returns the date pattern matching the given date string.
     */
    fun getDateFormat(dateString: String): String {
        // The pattern allows one- or two-digit months and days. Any other string gets the slash
        // format without being checked.
        return if (Format.PATTERN_YYYY_MM_DD_HYPHENS.matcher(dateString).matches()) {
            Format.YYYY_MM_DD_HYPHENS
        } else {
            Format.MM_DD_YYYY_SLASHES
        }
    }

    object Format {
        val PATTERN_YYYY_MM_DD_HYPHENS: Pattern =
            Pattern.compile("^\\d{4}-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])$")
        const val TIME_FORMAT = "h:mm a"
        const val EEEE_MMM_DD_SPACES = "EEEE, MMM dd"
        const val EEEE_MMMM_DD_SPACES = "EEEE, MMMM dd"
        const val EEEE_COMMA_MMM_D = "EEEE, MMM d, yyyy"
        const val MMMM_D_YYYY_SPACES = "MMMM d, yyyy"
        const val LLLL_DD_COMMA_YYYYY = "LLLL dd, yyyy"
        const val MMM_D = "MMM d"
        const val MMM_YYYY = "MMM yyyy"
        const val MMM_D_YYYY_SPACES = "MMM d, yyyy"
        const val MM_DD_YYYY_SLASHES = "MM/dd/yyyy"
        const val YYYY_MM_DD_HYPHENS = "yyyy-MM-dd"
        const val YYYY_MM_DD_SLASHES = "yyyy/MM/dd"
        const val DAY = "day"
        const val WEEK = "week"
        const val MONTH = "month"
    }
}
