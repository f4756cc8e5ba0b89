/*
 * Collects the app-download rewards flow, and on each value it emits, reports success for the
 * given source and emits true through the producer.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class AppDownloadRewardsSubmitCall(
    private val postLoginUseCase: PostLoginUseCase,
    private val source: String,
    private val producer: ProducerScope<Boolean>,
) {
    suspend operator fun invoke() {
        postLoginUseCase.appDownloadRewardsUseCase("NOW: Load_App")
            .collectLatest {
                postLoginUseCase.onApiSuccess(source)
                postLoginUseCase.emitTrue(producer)
            }
    }
}
