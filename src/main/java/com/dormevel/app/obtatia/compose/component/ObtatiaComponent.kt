package com.dormevel.app.obtatia.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dormevel.app.R
import com.dormevel.app.obtatia.model.ObtatiaAnimType
import com.dormevel.app.obtatia.theme.defaults.localBoundsRegistry
import com.dormevel.app.obtatia.viewmodel.ObtatiaViewModel

/**
 * A composable that displays a series of guided tour tooltips over content.
 *
 * @param onBack Callback invoked with the current step when the back button is clicked.
 * @param onNext Callback invoked with the current step when the next button is clicked.
 * @param onFinish Callback invoked with the current step when the tooltip's finish action is triggered.
 * @param onEnd Callback invoked with the current step when the focus overlay is dismissed.
 * @param highlightColor The color passed to the focus overlay.
 * @param defaultCaretColor The default caret color for tooltips.
 * @param animType Animation type for the tour.
 * @param onTooltipShown Callback invoked with the tooltip's unique id when a tooltip is displayed.
 * @param content The content to display behind the tour UI.
 */
@Composable
fun ObtatiaComponent(
    onBack: (Int) -> Unit,
    onNext: (Int) -> Unit,
    onFinish: ((Int) -> Unit)?,
    onEnd: ((Int) -> Unit)?,
    highlightColor: Color,
    defaultCaretColor: Color,
    animType: ObtatiaAnimType,
    onTooltipShown: ((String) -> Unit)? = null,
    content: @Composable (ObtatiaViewModel) -> Unit
) {
    val viewModel: ObtatiaViewModel = viewModel()
    val state = viewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.loadSteps()
    }

    // Keyed on step and visibility, so onTooltipShown fires once per step shown and again whenever
    // the tour becomes visible.
    LaunchedEffect(state.value.currentStep, state.value.isVisible) {
        if (state.value.isVisible) {
            // Reads the view model's latest state rather than the captured snapshot; an empty id
            // is reported when the current step has no tooltip model.
            val uniqueId = viewModel.state.value.tooltipModels[viewModel.state.value.currentStep]?.uniqueId ?: ""
            onTooltipShown?.invoke(uniqueId)
        }
    }

    // Descendants of content reach the view model through localBoundsRegistry, so the provider
    // must wrap content, not only the tour UI.
    CompositionLocalProvider(localBoundsRegistry provides viewModel) {
        Box(modifier = Modifier.fillMaxSize()) {
            content(viewModel)

            // Drawn after content inside the Box, so the overlay and tooltip sit on top of it.
            if (state.value.isVisible) {
                FocusOverlayComponent(
                    state.value.overlayModel,
                    {
                        // Dismissing the overlay only ends the tour when an onEnd callback is given
                        if (onEnd != null) {
                            // Callers are notified before the view model moves, so they receive
                            // the step being left.
                            onEnd(state.value.currentStep)
                            viewModel.onEnd()
                        }
                    },
                    highlightColor
                )

                val stepModel = state.value.stepModel
                // The caret shows unless a model explicitly sets showCaret to false.
                val showCaret = state.value.tooltipModels[state.value.currentStep]?.showCaret != false
                val caretColor = state.value.tooltipModels[state.value.currentStep]?.caretColor ?: defaultCaretColor
                // Finish always ends the tour through the view model; onFinish only adds a
                // notification first.
                val onFinishAction = if (onFinish != null) {
                    {
                        onFinish(state.value.currentStep)
                        viewModel.onEnd()
                    }
                } else {
                    { viewModel.onEnd() }
                }
                val title = state.value.tooltipModels[state.value.currentStep]?.title
                val showCustomizeTooltip = state.value.tooltipModels[state.value.currentStep]?.showCustomizeTooltip ?: false
                val message: @Composable () -> Unit = state.value.tooltipModels[state.value.currentStep]?.message ?: {}
                val targetBounds = state.value.overlayModel.targetBounds
                val buttonTxt = state.value.tooltipModels[state.value.currentStep]?.buttonText ?: LocalContext.current.getString(R.string.tour_next)
                val actionContent = state.value.tooltipModels[state.value.currentStep]?.action?.let { action -> @Composable { action(viewModel) } }

                TooltipComponent(
                    targetBounds,
                    title,
                    message,
                    showCustomizeTooltip,
                    actionContent,
                    showCaret,
                    caretColor,
                    onFinishAction,
                    {
                        // As with next, onBack sees the step before the view model steps back.
                        onBack(state.value.currentStep)
                        viewModel.onBack()
                    },
                    {
                        // Order matters: pressing next on step 2 reports 2 to onNext, then the
                        // view model advances.
                        onNext(state.value.currentStep)
                        viewModel.onNext()
                    },
                    stepModel,
                    defaultCaretColor,
                    buttonTxt,
                    animType
                )
            }
        }
    }
}
