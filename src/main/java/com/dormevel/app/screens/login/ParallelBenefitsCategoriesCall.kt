/*
 * Invoking this returns the use case's benefit offers flow of Boolean results without changing it.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private class ParallelBenefitsCategoriesCall(
    private val useCase: PostLoginUseCase,
) {
    suspend operator fun invoke(iScope: CoroutineScope): Flow<Boolean> {
        return useCase.benefitOffersFlow()
    }
}
