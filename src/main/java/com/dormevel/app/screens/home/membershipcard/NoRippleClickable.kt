package com.dormevel.app.screens.home.membershipcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Clickable without the ripple indication; the click itself does nothing here.
fun Modifier.noRippleClickable(
) = composed {
    // Composed lets each use site remember its own interaction source across recompositions.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {}
    )
}
