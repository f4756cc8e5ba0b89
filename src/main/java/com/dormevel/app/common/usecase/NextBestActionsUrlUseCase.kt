/*
 * Turns a URL into one navigation event sent to the app session repository. A URL with the aarpnow
 * scheme is resolved as a deep link directly. Any other URL is matched against the deep-link
 * table: a match is sent as that deep link, and no match opens the URL in the web view destination
 * without clearing the back stack.
 */
package com.dormevel.app.common.usecase

import android.net.Uri
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.constants.getDeeplinkUri
import com.dormevel.app.screens.webview.WebViewDestination
import javax.inject.Inject

class NextBestActionsUrlUseCase @Inject constructor(
  private val appSessionRepository: IAppSessionRepository,
  private val deepLinkManager: DeepLinkManager,
) {

  suspend fun handleUri(url: String) {
    val urlUri = Uri.parse(url)
    if (urlUri.scheme == "aarpnow") {
      val destination = deepLinkManager.generateScreenDestination(uri = urlUri)
      appSessionRepository.sendAppSessionEvent(
        event = AppSessionEvent.HandleDeepLink(destination),
      )
      // Returning here keeps a second event from being sent.
      return
    }
    val appSessionEvent = when (val deeplinkUri = getDeeplinkUri(url)) {
      "" -> {
        AppSessionEvent.NextDestination(
          route = WebViewDestination.createNavigationRoute(
            webUrl = url,
          ),
          clearBackStack = false,
        )
      }
      else -> {
        val destination = deepLinkManager.generateScreenDestination(
          uri = Uri.parse(deeplinkUri),
        )
        AppSessionEvent.HandleDeepLink(destination)
      }
    }
    appSessionRepository.sendAppSessionEvent(event = appSessionEvent)
  }
}
