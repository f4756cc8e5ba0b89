package com.dormevel.app.common.designsystem.components

import android.annotation.SuppressLint
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView

const val LOG_TAG = "RichText"

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun RichText(
    modifier: Modifier = Modifier,
    content: String,
    fontSize: Int = 15,
    verticalScrollBarEnabled: Boolean = true,
    onLinkClick: ((String) -> Unit)? = null
) {
    // The factory runs once per view, and update runs on every recomposition. Only content is
    // re-applied in update, so later changes to fontSize, verticalScrollBarEnabled or onLinkClick
    // do not reach an existing view.
    AndroidView(
        factory = { context ->
            RteWebView(context, fontSize) { href ->
                onLinkClick?.invoke(href)
            }.apply {
                // Transparent, so whatever the modifier draws behind the view shows through.
                setBackgroundColor(Color.Transparent.toArgb())
                this.isVerticalScrollBarEnabled = verticalScrollBarEnabled
                // The first update call passes the same string again, and setRichTextContent skips
                // it, so the page loads once.
                setRichTextContent(content)
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.setRichTextContent(content)
        }
    )
}

/**
 * Variant of [RichText] whose web view is exposed to accessibility services
 * and announced to them when it gains focus.
 *
 * @param modifier Compose modifier for layout and styling
 * @param content HTML content string to render
 * @param fontSize Base font size in pixels for the content
 * @param verticalScrollBarEnabled Whether to show vertical scroll bar
 * @param onLinkClick Optional callback invoked when a link is clicked
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AccessibleRichText(
    modifier: Modifier = Modifier,
    content: String,
    fontSize: Int = 15,
    verticalScrollBarEnabled: Boolean = true,
    onLinkClick: ((String) -> Unit)? = null
) {
    AndroidView(
        factory = { context ->
            RteWebView(context, fontSize) { href ->
                onLinkClick?.invoke(href)
            }.apply {
                setBackgroundColor(Color.Transparent.toArgb())
                this.isVerticalScrollBarEnabled = verticalScrollBarEnabled
                // Announce the view to accessibility services when it gains focus
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // Sends the focus event itself so screen readers announce the web view when focus
                // reaches it.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
                setRichTextContent(content)
            }
        },
        modifier = modifier.semantics {
        },
        update = { webView ->
            webView.setRichTextContent(content)
        }
    )
}
