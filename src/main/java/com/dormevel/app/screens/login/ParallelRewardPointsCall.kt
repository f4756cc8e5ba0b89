/*
 * Returns the use case's geofence sync flow of booleans unchanged.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.flow.Flow

class ParallelRewardPointsCall(
    private val postLoginUseCase: PostLoginUseCase,
) {
    operator fun invoke(): Flow<Boolean> {
        return postLoginUseCase.syncGeoFenceFlow()
    }
}
