package com.dormevel.app.screens.home

import androidx.compose.runtime.DisposableEffectResult
import com.dormevel.app.common.ui.AdViewHolder

/**
 * Destroys both ad views when the effect is disposed.
 */
internal class AdDisposableEffectResult(
    private val holder: AdViewHolder,
    private val holder1: AdViewHolder
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change; destroys holder, then holder1.
     */
    override fun dispose() {
        holder.destroy()
        holder1.destroy()
    }
}
