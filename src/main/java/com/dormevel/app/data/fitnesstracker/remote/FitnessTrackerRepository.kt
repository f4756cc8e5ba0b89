/*
 * Wraps the fitness-tracker data source in cold flows that each emit one result, and runs the work
 * on the injected dispatcher through flowOn. Most methods pass the data source's ApiResult through
 * unchanged. getFitnessProfile also saves a profile whose token is non-empty to the local store;
 * when the token is null or empty, it creates a profile and saves that profile if creation
 * succeeds. disconnectWearableFitnessTracker calls the given URL directly and turns the outcome
 * into a Boolean. Nothing runs until a flow is collected, and each new collection repeats the
 * calls.
 */
package com.dormevel.app.data.fitnesstracker.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher decides which thread runs the network and database work in every flow below.
 */
class FitnessTrackerRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IFitnessTrackerDataSource,
    private val localDataSource: ILocalDataSource

) : IFitnessTrackerRepository {

    override suspend fun desyncFitnessDevice(fedId: String): Flow<ApiResult<FitnessProfile>> {
        return flow {
            dataSource.desyncFitnessDevice(fedId).let {
                emit(it)
            }
        }.flowOn(dispatcher)
    }

    override suspend fun disconnectWearableFitnessTracker(disconnectUrl: String):
        Flow<Boolean> {
        return flow {
            // A malformed URL throws here, before the try, so the exception reaches the collector
            // instead of becoming false.
            val url = URL(disconnectUrl)
            val httpURLConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            // Reading responseCode sends the request with HttpURLConnection's default GET, and any
            // other status, such as 204 or 404, emits false.
            try {
                // HTTP 200 means the tracker was disconnected
                if (httpURLConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    emit(true)
                } else {
                    emit(false)
                }
            } catch (e: Exception) {
                // IO errors while connecting or reading the status become false instead of failing
                // the flow.
                emit(false)
            } finally {
                // Runs on every path, after the emitted value has been handed to the collector, so
                // the connection is always released.
                httpURLConnection.disconnect()
            }
        }.flowOn(dispatcher)
    }

    override suspend fun getFitnessProfile(fedId: String): Flow<ApiResult<FitnessProfile>> {
        return flow {
            dataSource.getFitnessProfile(fedId)
                .let { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            val responseData: FitnessProfile = apiResult.data
                            val mobileToken = responseData.token
                            // Null and empty tokens both go to the create branch, so a token of ""
                            // leads to a call to createFitnessProfile.
                            if (mobileToken?.isNotEmpty() == true) {
                                /* Store in db */
                                localDataSource.saveFitnessProfile(responseData)
                                emit(apiResult)
                            } else {
                                // The create result is emitted whether it succeeds or fails, but
                                // only a success is saved locally.
                                dataSource.createFitnessProfile(fedId)
                                    .let {
                                        /* Create and Store fitness profile in db */
                                        if (it is ApiResult.Success) {
                                            localDataSource.saveFitnessProfile(it.data)
                                        }
                                        emit(it)
                                    }
                            }
                        }
                        is ApiResult.Failure -> {
                            apiResult.error
                            emit(apiResult)
                        }
                    }
                }
        }.flowOn(dispatcher)
    }

    override suspend fun getWearableFitnessTrackers(belnovelToken: String):
        Flow<ApiResult<List<WearableFitnessTracker>>> {
        return flow {
            // The token is passed straight to the data source, and its result is emitted
            // unchanged.
            dataSource.getWearableFitnessTrackers(belnovelToken).let {
                emit(it)
            }
        }.flowOn(dispatcher)
    }

    override suspend fun syncFitnessDevice(
        fedId: String,
        fitnessDeviceRequestDto: FitnessDeviceRequestDto
    ): Flow<ApiResult<FitnessProfile>> {
        return flow {
            dataSource.syncFitnessDevice(fedId, fitnessDeviceRequestDto)
                .let { apiResult ->
                    emit(apiResult)
                }
        }.flowOn(dispatcher)
    }
}
