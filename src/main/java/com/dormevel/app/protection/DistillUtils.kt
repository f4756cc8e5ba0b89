/*
 * Returns the text from the first "Request unsuccessful" up to, but not including, the following
 * "</iframe>", or null if either is absent.
 */
package com.dormevel.app.protection

fun getDynamicTextFromIframe(iframeText: String): String? {
    val startPattern = "Request unsuccessful"
    val endPattern = "</iframe>"
    val startIndex = iframeText.indexOf(startPattern)
    val endIndex = iframeText.indexOf(endPattern, startIndex)
    return if (startIndex != -1 && endIndex != -1) {
        iframeText.substring(startIndex, endIndex)
    } else {
        null
    }
}
