/*
 * Handles a recommendations result by storing the refresh time, then collecting the post-login use
 * case's combined sections flow with a RecommendationsFlagHandler that shares this call's scope
 * and tag.
 */
package com.dormevel.app.screens.login

import android.os.SystemClock
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class RecommendationsResultHandler(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val tag: String
) : suspend (result: ApiResult<Recommendations>) -> Unit {

    override suspend fun invoke(result: ApiResult<Recommendations>) {
        // The time is saved for every result, success or failure, and elapsedRealtime counts
        // milliseconds since boot, so stored values compare only within one boot.
        useCase.sharedPreferencesRepository.saveLong(
            key = SharedPrefKeys.lastFoundryRefreshedTime,
            value = SystemClock.elapsedRealtime()
        )
        useCase.combinedSectionsFlow().collectLatest(
            RecommendationsFlagHandler(useCase, scope, tag)
        )
    }
}
