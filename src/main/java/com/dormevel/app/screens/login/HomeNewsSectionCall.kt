/*
 * Runs the home-section use case and passes every emitted value to a HomeNewsSectionResultHandler
 * built with this call's producer scope and tag.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class HomeNewsSectionCall(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val tag: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        useCase.homeSectionUseCase.invoke().collectLatest(
            HomeNewsSectionResultHandler(useCase, scope, tag)
        )
    }
}
