/*
 * Compose disposal result that destroys every ad view holder in the shared map, then empties the
 * map so it keeps no destroyed holders.
 */
package com.dormevel.app.screens.events.search

import androidx.compose.runtime.DisposableEffectResult
import com.dormevel.app.common.ui.AdViewHolder

class AdViewHoldersDisposer(
    private val adViewHolders: MutableMap<Int, AdViewHolder>
) : DisposableEffectResult {
    override fun dispose() {
        adViewHolders.values.forEach { holder ->
            holder.destroy()
        }
        adViewHolders.clear()
    }
}
