package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.runtime.DisposableEffectResult
import com.dormevel.app.common.ui.AdViewHolder

/** Destroys both ad holders when the effect leaves the composition. */
class AdViewDisposer(val firstHolder: AdViewHolder, val secondHolder: AdViewHolder) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition; if the first destroy throws, the second holder is
     * not destroyed.
     */
    override fun dispose() {
        firstHolder.destroy()
        secondHolder.destroy()
    }
}
