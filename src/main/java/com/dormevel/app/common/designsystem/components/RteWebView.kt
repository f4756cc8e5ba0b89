/*
 * Wraps caller HTML in a styled page and shows it in a WebView whose links report their href to a
 * Kotlin callback instead of navigating. setRichTextContent skips unchanged content, and the
 * loadDataWithBaseURL override adds the style header with the font size and a closing footer.
 * After each page load, onPageFinished injects a script that hooks every anchor and calls the
 * JavaScript interface named "Android". That interface posts the href to the UI thread before
 * running clickCallback.
 */
package com.dormevel.app.common.designsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.LogUtil

@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class RteWebView(
    context: Context,
    private val fontSize: Int,
    private val clickCallback: (String) -> Unit,
) : WebView(context) {
    /**
     * Holds the last raw content passed to setRichTextContent; it stays null until the first call,
     * so that first call always loads.
     */
    private var richTextContent: String? = null

    init {
        // The injected link script and the "Android" bridge both rely on JavaScript being enabled.
        settings.javaScriptEnabled = true
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        addJavascriptInterface(
            object {
                @JavascriptInterface
                fun onLinkClick(href: String) {
                    // JavascriptInterface methods run on a WebView background thread, so post
                    // moves the callback onto the view's UI thread, and any exception it throws is
                    // logged.
                    post {
                        try {
                            clickCallback.invoke(href)
                        } catch (e: Exception) {
                            LogUtil.logError("onLinkClick: ", e.message, LOG_TAG)
                        }
                    }
                }
            },
            "Android",
        )

        webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: android.webkit.WebView,
                    url: String,
                ) {
                    super.onPageFinished(view, url)
                    // Each load replaces the document, so listeners must be attached again after
                    // every page finishes; anchors added later by scripts get no listener.
                    attachLinkClickListeners()
                }
            }
    }

    private fun attachLinkClickListeners() {
        val jsCode = """javascript:(function() {
    var links = document.getElementsByTagName('a');
    for (var i = 0; i < links.length; i++) {
        links[i].addEventListener('click', function(e) {
            e.preventDefault();  // Prevent default link behavior
            Android.onLinkClick(this.href); // Notify Android when a link is clicked
        });
    }
})();"""
        // The script returns nothing, so no result callback is passed.
        evaluateJavascript(jsCode, null)
    }

    fun setRichTextContent(content: String) {
        // Avoid unnecessary reloads
        if (richTextContent == content) return
        // The cache holds the raw content rather than the styled page, so equal content skips the
        // reload.
        richTextContent = content
        loadDataWithBaseURL(
            null,
            content,
            "text/html",
            "UTF-8",
            null,
        )
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?,
    ) {
        // With fontSize 15, "font-size: %dpx" becomes "font-size: 15px" and that CSS fills the
        // header's %s; data is appended after formatting, so percent signs in the content are left
        // as they are.
        val styledContent =
            RTEConstants.HTML_HEADER_BODY.format(RTEConstants.HTML_AARP_STYLE.format(fontSize)) + data +
                RTEConstants.HTML_FOOTER_BODY
        super.loadDataWithBaseURL(baseUrl, styledContent, mimeType, encoding, historyUrl)
    }

    object RTEConstants {
        const val HTML_AARP_STYLE =
            """
            @font-face {
                font-family: 'Lato';
                src: url("file:///android_res/font/lato_black.ttf") format('truetype');
                font-weight: 900;
                font-style: normal;
            }
            @font-face {
                font-family: 'Lato';
                src: url("file:///android_res/font/lato_regular.ttf") format('truetype');
                font-weight: normal;
                font-style: normal;
            }
            @font-face {
                font-family: 'Lato';
                src: url("file:///android_res/font/lato_bold.ttf") format('truetype');
                font-weight: bold;
                font-style: normal;
            }
            @font-face {
                font-family: 'Lato';
                src: url("file:///android_res/font/lato_thin.ttf") format('truetype');
                font-weight: 100;
                font-style: normal;
            }
            body {
                font-size: %dpx;
                font-family: 'Lato';
                font-weight: normal;
                line-height: 1.6;
                letter-spacing: 0px;
            }
        """

        const val HTML_HEADER_BODY =
            """
        <!doctype html> 
        <meta charset="utf-8"/>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, shrink-to-fit=no">
        <html>
            <head>
                <style>
                    %s
                </style>
            </head>
            <body style="margin:0;padding:0">
        """

        /**
         * Closes the body and html tags opened by HTML_HEADER_BODY.
         */
        const val HTML_FOOTER_BODY = "</body></html>"
    }
}
