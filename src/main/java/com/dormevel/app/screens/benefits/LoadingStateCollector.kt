/*
 * Forwards a nullable Boolean to the view model's one-time location permission denied setter,
 * passing it through orFalse first.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.extensions.orFalse

class LoadingStateCollector(private val viewModel: BenefitsViewModel) {
    suspend fun emit(isShowLoading: Boolean?) {
        viewModel.setOneTimeLocationPermissionDenied(isShowLoading.orFalse())
    }
}
