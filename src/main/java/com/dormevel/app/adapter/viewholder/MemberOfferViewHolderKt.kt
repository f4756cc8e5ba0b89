package com.dormevel.app.adapter.viewholder

import androidx.core.text.HtmlCompat

/**
 * The entities are unescaped first, so "&amp;lt;" becomes "&lt;" and then "<". Flag 0 is legacy
 * mode, and the result is trimmed plain text.
 */
fun String.parseHtml () : String {
    return HtmlCompat.fromHtml(
        this
            .replace("&amp;", "&", false)
            .replace("&nbsp;", " ", false),
        0
    ).toString().trim()
}
