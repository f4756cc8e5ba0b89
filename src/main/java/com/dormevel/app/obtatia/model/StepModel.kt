/*
 * Pairs a current step number with the total number of steps.
 */
package com.dormevel.app.obtatia.model

data class StepModel(
    val currentStep: Int,
    val totalSteps: Int
)
