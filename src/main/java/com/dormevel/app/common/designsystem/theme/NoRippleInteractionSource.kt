package com.dormevel.app.common.designsystem.theme

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

// Interaction source that never emits anything, so no ripple or indication is drawn.
class NoRippleInteractionSource : MutableInteractionSource {
    /**
     * Collectors never see press, hover or focus states, so indications stay idle.
     */
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Reports success even though the interaction is dropped, so callers never retry.
     */
    override fun tryEmit(interaction: Interaction): Boolean = true
}
