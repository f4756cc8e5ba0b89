package com.dormevel.app.common.core.extensions

import android.net.Uri
import android.text.Html
import com.dormevel.app.common.accessibility.replaceAarp
import java.text.DecimalFormat
import java.util.Locale
import org.jsoup.Jsoup
import unnamed.LogUtil

private const val TAG = "StringExt"

fun String?.orUnknown(): String {
    return if (this.isNullOrEmpty()) {
        "UNKNOWN"
    } else {
        this
    }
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

/**
 * Safe Uri Parsing
 * [safeParseUri]:
 * Wraps Uri.parse safely
 * Returns null if parsing fails
 */

fun String.safeParseUri(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        LogUtil.logError("safeParseUri: ", e.message, TAG)
        null
    }
}

fun String?.removeHtmlTags(): String {
    // Null becomes empty. Line breaks from block tags are dropped, not replaced with spaces, so
    // adjacent paragraphs run together, as in "<p>a</p><p>b</p>" -> "ab".
    return Html.fromHtml(this.orEmpty(), Html.FROM_HTML_MODE_LEGACY).toString().replace("\\n+".toRegex(), "")
}

fun String.htmlToPlainText(): String = Jsoup.parse(this).text()

/**
 * Removes the literal two-character sequences such as backslash followed by n, not real newline,
 * tab or other control characters.
 */
fun String.removeEscapeCharacter() =
    replace("\\n", "").replace("\\r", "").replace("\\t", "").replace("\\b", "").replace("\\f", "")

// Title-cases the first character when it is lowercase and keeps the rest of the text unchanged.
fun capitalizeFirstLetter(text: String): CharSequence {
    if (text.isNotEmpty()) {
        val char = text[0]
        // A title-case form can be longer than one character, so it is built as a string.
        val first = if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
        return first + text.substring(1)
    } else {
        return text
    }
}

fun String.replaceWhitespaceWithUnderscores(): String {
    // regular expression:
    // This is a regular expression that matches one or more whitespace characters.
    // `\s` represents a whitespace character.
    // The `+` after `\s` means "one or more occurrences" of the previous pattern.
    return this.trim().replace("\\s+".toRegex(), "_")
}

fun String?.toVersionCodeOrDefault(defaultValue: Int): Int {
    return try {
        if (this.isNullOrEmpty()) {
            defaultValue
        } else {
            // Blank text, non-digits and values outside the Int range throw here and fall back to
            // defaultValue.
            this.toInt()
        }
    } catch (e: Exception) {
        LogUtil.logError("toVersionCodeOrDefault: ", e.message, TAG)
        defaultValue
    }
}

fun String.toCapitalCase(): String =
    this.split(" ").joinToString(" ") { word ->
        capitalizeFirstLetter(word)
    }

// "ic_some_name" -> "Some Name icon"
fun String.createIconContentDescription(): String {
    // Every "ic_" is removed, not only a leading one.
    return (this.replace("ic_", "").replace("_", " ") + " icon").toCapitalCase().replaceAarp()
}

fun String.equalsIgnoreCase(other: String?) = this.equals(other, true)

fun String.formatNumberWithCommas(): String {
    // Text that does not parse as a Long is returned unchanged. "1234567" becomes "1,234,567",
    // with the grouping separator taken from the default locale.
    val number = this.toLongOrNull() ?: return this
    return DecimalFormat("#,###").format(number)
}

fun String.toUpperCaseWithUnderscores(): String {
    return this.trim()
        .replace("\\s+".toRegex(), "_")
        .uppercase(Locale.ROOT)
}

fun String.getIncapsulaIncidentId(): String {
    val patterns = listOf(
        Regex("""incident_id=([0-9\-]+)"""),
        Regex("""Incapsula incident ID:\s*([0-9\-]+)""")
    )

    // Patterns are tried in list order, and the first match wins. Returns "" when neither pattern
    // matches.
    for (pattern in patterns) {
        val match = pattern.find(this)
        if (match != null && match.groupValues.size > 1) {
            return match.groupValues[1]
        }
    }
    return ""
}

fun String.getLastPathSegment(): String {
    try {
        return this.safeParseUri()?.lastPathSegment ?: ""
    } catch (e: Exception) {
        LogUtil.logError("getLastPathSegment: ", e.message, TAG)
        return ""
    }
}

fun String.sha1(): String = digest("SHA-1")

fun String.sha256(): String = digest("SHA-256")

private fun String.digest(algorithm: String): String =
    java.security.MessageDigest.getInstance(algorithm).digest(toByteArray()).joinToString("") { "%02x".format(it) }
