/*
 * An adapter that forwards each URL unchanged to onUrlClick.
 */
package com.dormevel.app.screens.savedforlater

internal class UrlClickHandler(
    private val onUrlClick: (String) -> Unit,
) : (String) -> Unit {
    override operator fun invoke(url: String) = onUrlClick(url)
}
