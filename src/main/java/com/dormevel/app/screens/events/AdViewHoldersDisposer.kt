/*
 * Ends a disposable effect by destroying every ad holder in the shared map and then emptying the
 * map, so no destroyed holder stays in it.
 */
package com.dormevel.app.screens.events

import androidx.compose.runtime.DisposableEffectResult

import com.dormevel.app.common.ui.AdViewHolder

private class AdViewHoldersDisposer(
    private val holders: MutableMap<Int, AdViewHolder>,
) : DisposableEffectResult {
    override fun dispose() {
        holders.values.forEach { it.destroy() }
        holders.clear()
    }
}
