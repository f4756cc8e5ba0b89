/*
 * Contract for getting MoreAarp as a flow of ApiResult values chosen by a FetchType, and for
 * clearing updated tiles.
 */
package com.dormevel.app.data.moreaarp.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.moreaarp.model.MoreAarp
import kotlinx.coroutines.flow.Flow

interface IMoreAarpRepository {
    suspend fun getMoreAarp(fetchType: FetchType): Flow<ApiResult<MoreAarp>>
    suspend fun clearUpdatedMoreAarpTiles()
}
