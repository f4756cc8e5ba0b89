/*
 * Sealed event hierarchy whose only case is the Refresh object.
 */
package com.dormevel.app.common.ui

sealed class WebViewRefreshEvent {
  data object Refresh: WebViewRefreshEvent()
}
