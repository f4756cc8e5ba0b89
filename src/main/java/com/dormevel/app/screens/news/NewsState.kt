/*
 * Load states for the news screen: idle, loading, loaded, network failure and generic failure.
 */
package com.dormevel.app.screens.news

sealed class NewsState {
    object None : NewsState()
    object ShowProgressBar : NewsState()
    object NewsResult : NewsState()
    object NetworkError : NewsState()
    object GenericError : NewsState()
}
