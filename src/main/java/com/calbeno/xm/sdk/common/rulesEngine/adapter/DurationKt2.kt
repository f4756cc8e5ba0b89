/*
 * Converts text made of whole digits followed by one unit letter (d, h, m or s) into milliseconds,
 * for example "2d" gives 172800000, and throws DurationParseException otherwise.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

// Parses strings such as "30m" or "2d" into a duration in milliseconds.
@Throws(DurationParseException::class)
internal fun String.parseToMillis() : Long {
    val validPatterns = mapOf(
        "d" to "days",
        "h" to "hours",
        "m" to "minutes",
        "s" to "seconds"
    )

    // Both anchors force a whole-string match: "90m" passes, while "90 m", "1.5h" or "10ms" fail.
    val pattern = Pattern.compile("(^\\d+)([dhms]$)")
    val matcher = pattern.matcher(this)

    if (!matcher.find()) {
        throw DurationParseException("Failed to get Duration from string")
    }

    // Digits too long for Long give null here, which falls through to the final throw.
    val durationValue = matcher.group(1)?.toLongOrNull()

    val durationUnit = matcher.group(2)

    val durationUnitString = validPatterns[durationUnit]

    if (durationValue != null && durationUnitString != null) {
        // TimeUnit.convert saturates at Long.MAX_VALUE on overflow instead of wrapping.
        return when (durationUnitString) {
            "days" -> TimeUnit.MILLISECONDS.convert(durationValue, TimeUnit.DAYS)
            "hours" -> TimeUnit.MILLISECONDS.convert(durationValue, TimeUnit.HOURS)
            "minutes" -> TimeUnit.MILLISECONDS.convert(durationValue, TimeUnit.MINUTES)
            "seconds" -> TimeUnit.MILLISECONDS.convert(durationValue, TimeUnit.SECONDS)
            else -> throw DurationParseException("Failed to get Duration from string")
        }
    }

    throw DurationParseException("Failed to get Duration from string")
}
