/*
 * Wraps the caller's content in ObtatiaTheme and ObtatiaComponent, forwarding the callbacks,
 * colors and animation type unchanged. The component supplies a controller that is passed on to
 * the content lambda, which runs inside a top-start Column.
 */
package com.dormevel.app.obtatia.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dormevel.app.obtatia.compose.component.ObtatiaComponent
import com.dormevel.app.obtatia.model.ObtatiaAnimType
import com.dormevel.app.obtatia.model.ObtatiaController
import com.dormevel.app.obtatia.theme.ObtatiaTheme
import com.dormevel.app.obtatia.theme.defaults.ObtatiaDefaults

/**
 * The modifier goes to the inner Column around content, not to ObtatiaComponent.
 */
@Composable
fun ObtatiaLayout(
    modifier: Modifier = Modifier,
    onBack: (Int) -> Unit = ::ignoreIndex,
    onNext: (Int) -> Unit = ::ignoreIndexChange,
    onEnd: ((Int) -> Unit)? = null,
    onFinish: ((Int) -> Unit)? = null,
    animType: ObtatiaAnimType = ObtatiaAnimType.Bouncy,
    scrimColor: Color = ObtatiaDefaults.scrimColor,
    backgroundColor: Color = ObtatiaDefaults.backgroundColor,
    onAction: ((String) -> Unit)? = null,
    content: @Composable ColumnScope.(ObtatiaController) -> Unit,
) {
    // The component and the caller's content both compose inside ObtatiaTheme.
    ObtatiaTheme {
        // Arguments are positional, so this order, with the two colors ahead of animType, must
        // match ObtatiaComponent's parameter order.
        ObtatiaComponent(
            onBack,
            onNext,
            onEnd,
            onFinish,
            scrimColor,
            backgroundColor,
            animType,
            onAction,
        ) { viewModel ->
            // The view model serves as the controller handed to the caller's content.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { content(viewModel) }
        }
    }
}

/**
 * No-op default for onBack, passed by function reference; onEnd and onFinish default to null
 * instead.
 */
private fun ignoreIndex(x: Int) = Unit

/**
 * No-op default for onNext, kept separate from ignoreIndex though the bodies match.
 */
private fun ignoreIndexChange(x: Int) = Unit
