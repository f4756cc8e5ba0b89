/*
 * Shows a privacy policy web page in a Compose screen whose top bar has only a back action. A
 * WebView inside AndroidView loads the policy URL after analytics query parameters are added to
 * it. A full-screen progress bar shows while a remembered loading flag is true, and the
 * WebViewClient clears that flag. Navigations that WebUrl.shouldAppendAnalyticsParams accepts go
 * through the same parameter-appending helper before they load.
 */
package com.dormevel.app.screens.fitnesstracker

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dormevel.app.BaseActivity
import com.dormevel.app.common.core.extensions.appendAarpAnalyticsQueryParams
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.screens.webutil.WebUrl
import com.dormevel.app.screens.webutil.defaultSettings

class HealthConnectPrivacyPolicyActivity : BaseActivity() {

  @OptIn(ExperimentalMaterial3Api::class)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      AppTheme {
        // remember keeps this state across recompositions. The WebViewClient captures the same
        // object, so its callbacks can change what this screen draws.
        val isLoading = remember { mutableStateOf(true) }
        Scaffold(
          topBar = {
            AarpTopBar(
              title = "",
              onBackClick = {
                onBackPressed()
              },
              containerColor = AarpTheme.color.primaryWhite,
              backIconColor = AarpTheme.color.primaryDeepInk,
              titleContentColor = AarpTheme.color.primaryDeepInk,
            )
          },
        ) { scaffoldPadding ->
          Box(
            modifier = Modifier.padding(scaffoldPadding),
          ) {
            // The flag starts true and is only ever set to false, in onLoadResource, so the bar
            // never comes back once cleared.
            if (isLoading.value == true) {
              AarpFullScreenProgressBar()
            }
            // AndroidView runs factory once, when the view is first created, so the client setup
            // and the initial load are not repeated on recomposition.
            AndroidView(
              factory = { context ->
                WebView(context).apply {
                  webViewClient = object : WebViewClient() {
                    override fun onLoadResource(view: WebView?, url: String?) {
                      super.onLoadResource(view, url)
                      // WebView calls onLoadResource for each resource it loads, so loading ends
                      // with the first resource fetched rather than with page completion. Later
                      // calls set the same false value again.
                      isLoading.value = false
                    }

                    override fun shouldOverrideUrlLoading(
                      view: WebView?,
                      request: WebResourceRequest?,
                    ): Boolean {
                      // If request is null, request?.url gives null and toString turns it into the
                      // text "null" rather than throwing.
                      val requestUrl = request?.url.toString()
                      if (WebUrl.shouldAppendAnalyticsParams(request, requestUrl)) {
                        requestUrl.appendAarpAnalyticsQueryParams { loadIntoView ->
                          view?.loadUrl(loadIntoView)
                        }
                        // Returning true tells the WebView the app has handled this navigation, so
                        // it does not load the unmodified URL itself. The helper's callback loads
                        // the URL with the parameters added instead.
                        return true
                      }
                      // Returning false lets the WebView load the requested URL unchanged.
                      return false
                    }
                  }
                  "https://www.privacy-policy.example/privacy/".appendAarpAnalyticsQueryParams { analyticsUrl ->
                    loadUrl(analyticsUrl)
                  }
                  defaultSettings()
                }
              },
              modifier = Modifier
                .fillMaxSize(),
            )
          }
        }
      }
    }
  }
}
