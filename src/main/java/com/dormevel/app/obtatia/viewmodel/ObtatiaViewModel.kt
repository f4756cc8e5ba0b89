package com.dormevel.app.obtatia.viewmodel

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import com.dormevel.app.obtatia.model.BoundsRegistry
import com.dormevel.app.obtatia.model.ObtatiaController
import com.dormevel.app.obtatia.model.OverlayModel
import com.dormevel.app.obtatia.model.StepModel
import com.dormevel.app.obtatia.model.TooltipModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// State of a tour: the step shown is the tooltip whose index equals currentStep
data class ObtatiaState(
    val currentStep: Int = 0,
    val isVisible: Boolean = false,
    val tooltipModels: Map<Int, TooltipModel> = emptyMap(),
    val overlayModel: OverlayModel = OverlayModel(),
    val stepModel: StepModel = StepModel(currentStep = 0, totalSteps = 0),
)

/**
 * Collects the anchored tooltips as they are laid out and walks through them in index order.
 */
class ObtatiaViewModel : ViewModel(), ObtatiaController, BoundsRegistry {

    private val mutableState = MutableStateFlow(ObtatiaState())
    val state: StateFlow<ObtatiaState> = mutableState.asStateFlow()

    private val bounds = mutableMapOf<Int, Rect>()
    private var startRequested = false

    fun loadSteps() {
        mutableState.update { it.withStep(it.currentStep) }
    }

    override fun updateBounds(model: TooltipModel, bounds: Rect) {
        this.bounds[model.index] = bounds
        mutableState.update { state ->
            val updated = state.copy(tooltipModels = state.tooltipModels + (model.index to model))
            if (startRequested && !updated.isVisible) {
                updated.copy(isVisible = true).withStep(updated.tooltipModels.keys.min())
            } else {
                updated.withStep(updated.currentStep)
            }
        }
    }

    override fun startObtatia() {
        if (startRequested) return
        startRequested = true
        mutableState.update { state ->
            if (state.tooltipModels.isEmpty()) state
            else state.copy(isVisible = true).withStep(state.tooltipModels.keys.min())
        }
    }

    override fun finishObtatia() = onEnd()

    fun onNext() {
        val next = mutableState.value.let { state -> state.tooltipModels.keys.sorted().firstOrNull { it > state.currentStep } }
        if (next == null) onEnd() else mutableState.update { it.withStep(next) }
    }

    fun onBack() {
        val previous = mutableState.value.let { state -> state.tooltipModels.keys.sorted().lastOrNull { it < state.currentStep } }
        if (previous != null) mutableState.update { it.withStep(previous) }
    }

    fun onEnd() {
        startRequested = false
        mutableState.update { it.copy(isVisible = false) }
    }

    private fun ObtatiaState.withStep(step: Int): ObtatiaState {
        val keys = tooltipModels.keys.sorted()
        val model = tooltipModels[step]
        return copy(
            currentStep = step,
            overlayModel = overlayModel.copy(
                targetBounds = bounds[step] ?: Rect.Zero,
                type = model?.highlightType ?: overlayModel.type,
            ),
            stepModel = StepModel(currentStep = keys.indexOf(step) + 1, totalSteps = keys.size),
        )
    }
}
