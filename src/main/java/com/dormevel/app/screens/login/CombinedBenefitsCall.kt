/*
 * Wraps the recommended-events use case as a suspend function of a coroutine scope and returns its
 * Boolean flow without collecting it.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CombinedBenefitsCall(
    private val useCase: PostLoginUseCase
) : suspend (scope: CoroutineScope) -> Flow<Boolean> {

    override suspend fun invoke(tag: CoroutineScope): Flow<Boolean> =
        useCase.recommendedEventsUseCase.getAllRecommendedEvents()
}
