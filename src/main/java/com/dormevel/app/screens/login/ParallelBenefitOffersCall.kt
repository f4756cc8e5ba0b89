/*
 * Invoking this returns the use case's rewards status and fitness profile flow of Boolean results,
 * unchanged.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private class ParallelBenefitOffersCall(
    private val useCase: PostLoginUseCase,
) {
    suspend operator fun invoke(iScope: CoroutineScope): Flow<Boolean> {
        return useCase.rewardsStatusAndFitnessProfileFlow()
    }
}
