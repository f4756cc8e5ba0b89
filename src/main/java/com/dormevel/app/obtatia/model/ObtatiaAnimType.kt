package com.dormevel.app.obtatia.model

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

// How the tooltip card moves from one target to the next
enum class ObtatiaAnimType(val label: String) {
    Bouncy("bouncy"),
    Smooth("smooth");

    fun animOf(type: ObtatiaAnimType): AnimationSpec<Dp> = when (type) {
        Bouncy -> spring(dampingRatio = Spring.DampingRatioMediumBouncy)
        Smooth -> tween()
    }
}
