/*
 * Names the two kinds of web view screen the app can show.
 */
package com.dormevel.app.screens.webview

enum class WebViewType {
  SHOW_REWARDS_DETAIL_WEB_VIEW_SCREEN,
  SHOW_STANDARD_WEB_VIEW_SCREEN;
}
