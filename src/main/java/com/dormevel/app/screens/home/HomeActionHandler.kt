/*
 * Passes non-null action strings to HomeViewModel.getHomeActions; null actions are silently
 * dropped.
 */
package com.dormevel.app.screens.home

internal class HomeActionHandler(
    private val model: HomeViewModel
) : Function1<String?, Unit> {
    override fun invoke(action: String?) {
        action?.let(model::getHomeActions)
    }
}
