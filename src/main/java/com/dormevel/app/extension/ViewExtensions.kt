package com.dormevel.app.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Replaces every [URLSpan] in the text of this [TextView] with a clickable span that executes
 * the [onClicked] lambda when clicked, passing the url as the function parameter.
 * Example usage:
 * handleUrlClicks { url ->
 *      ...
 * }
 */
fun TextView.handleUrlClicks(onClicked: (url: String) -> Unit) {

    // Mutable builder so URL spans can be replaced; it is set back as the text.
    val spannableString = SpannableStringBuilder.valueOf(text)

    // Collected before the loop, so the added ClickableSpans are not revisited.
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    for (span in spans) {
        spannableString.setSpan(
            // The object of an anonymous class inherited from ClickableSpan must be created for each ClickableString,
            // which is why the actual click action is passed through the action that needs to be defined outside of the class
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = span.url
                    onClicked(url)
                }
            },
            spannableString.getSpanStart(span),
            spannableString.getSpanEnd(span),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Bounds were read in setSpan above; once removed they would be -1. Removing also keeps
        // the URLSpan's own click from firing.
        spannableString.removeSpan(span)
    }
    text = spannableString
    // ClickableSpans get taps only with LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * @param clickableTextMap is a map that contains the clickable part of string
 * to detect and action to execute when that part is clicked.
 */
fun TextView.makeTextClickable(
    clickableTextMap: Map<String, () -> Unit>,
    isUnderlineText: Boolean = false,
    isBoldText: Boolean = false
) {

    // toString drops existing spans, so prior styling and links are lost.
    val text = this.text.toString()
    val spannableString = SpannableString(text)

    clickableTextMap.forEach { (tokenString, action) ->
        if (text.contains(tokenString)) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = isUnderlineText
                    ds.isFakeBoldText = isBoldText
                }

            }
            // Only the first occurrence of each token is made clickable.
            val startIndexOfLink = spannableString.indexOf(tokenString)

            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + tokenString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(spannableString)
    movementMethod = LinkMovementMethod.getInstance()
}
