/*
 * Invoking this returns the use case's recommendations flow of Boolean results without changing
 * it.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private class ParallelMembershipTermsCall(
    private val useCase: PostLoginUseCase,
) {
    suspend operator fun invoke(iScope: CoroutineScope): Flow<Boolean> {
        return useCase.recommendationsFlow()
    }
}
