/*
 * Collects the benefits categories flow, requested as network-then-cache, and passes each emitted
 * result to a new PostLoginCategoriesResultHandler that reports into the shared use case and
 * producer scope under this key.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.extensions.FetchType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class PostLoginCategoriesFetcher(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val key: String,
) {
    @Suppress("NestedBlockDepth")
    suspend operator fun invoke() {
        useCase.benefitsRepository
            .getBenefitsCategories(
                FetchType.NETWORK_THEN_CACHE,
            ).collectLatest {
                // The handler call does not suspend, so collectLatest never cancels it partway
                // through.
                PostLoginCategoriesResultHandler(useCase, scope, key).invoke(it)
            }
    }
}
