/*
 * Turns a contact-us request into a navigation event. navigateToContactUs builds a web-view route
 * for a fixed help page, shown under the caller's title, and sends it to the app session
 * repository as the next destination.
 */
package com.dormevel.app.common.screens.apierror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.screens.webview.WebViewDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ApiErrorSheetContentViewModel
    @Inject
    constructor(
        private val appSessionRepository: IAppSessionRepository,
    ) : ViewModel() {
        fun navigateToContactUs(title: String) {
            // The event is sent inside viewModelScope, so the launch is cancelled if the view
            // model is cleared before it runs.
            viewModelScope.launch {
                val contactUsUrl = "https://help.example/s/article/contact-us"
                val clause =
                    AppSessionEvent.NextDestination(
                        WebViewDestination.createNavigationRoute(
                            contactUsUrl,
                            title,
                            true,
                        ),
                        false,
                    )
                appSessionRepository.sendAppSessionEvent(clause)
            }
        }
    }
