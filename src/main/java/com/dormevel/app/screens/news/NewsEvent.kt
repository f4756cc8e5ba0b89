/*
 * One-off news screen event. Its only case asks for the web view to reload.
 */
package com.dormevel.app.screens.news

sealed class NewsEvent {
    data object ReloadWebView : NewsEvent()
}
