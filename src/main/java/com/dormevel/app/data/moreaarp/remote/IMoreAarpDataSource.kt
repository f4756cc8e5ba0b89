/*
 * Contract for fetching MoreAarp once, wrapped in an ApiResult.
 */
package com.dormevel.app.data.moreaarp.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.moreaarp.model.MoreAarp

interface IMoreAarpDataSource {
    suspend fun getMoreAarp(): ApiResult<MoreAarp>
}
