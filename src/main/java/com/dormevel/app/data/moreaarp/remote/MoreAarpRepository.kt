/*
 * Supplies MoreAarp content as a Flow of ApiResult by passing fetchData a remote call, a local
 * save and a local read, along with the caller's FetchType and the injected dispatcher. It also
 * clears one stored preference tied to updated tiles.
 */
package com.dormevel.app.data.moreaarp.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class MoreAarpRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IMoreAarpDataSource,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource
) : IMoreAarpRepository {

    /**
     * The lambdas go to fetchData in the order remote fetch, save of the fetched value, local
     * read, so which of them run depends on fetchData and the FetchType.
     */
    override suspend fun getMoreAarp(fetchType: FetchType): Flow<ApiResult<MoreAarp>> {
        // Remote fetch, local save and local read, run on the injected dispatcher
        return fetchData(
            fetchType,
            {
                dataSource.getMoreAarp()
            },
            { moreAarp ->
                localDataSource.saveMoreAarp(moreAarp)
            },
            {
                localDataSource.getMoreAarp()
            },
            dispatcher
        )
    }

    override suspend fun clearUpdatedMoreAarpTiles() {
        // Removes only the value under updatedMoreAarpTiles; the MoreAarp copy saved in
        // localDataSource is left as is.
        sharedPreferencesRepository.clear(SharedPrefKeys.updatedMoreAarpTiles)
    }
}
