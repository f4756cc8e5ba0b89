/*
 * Runs a MeltaTec action as a flow on the IO dispatcher. It builds a secure request from the SDK
 * manager's csid for the activity type, the user agent and the email, then sends it through the
 * repository. Both Success and Failure results emit Completed, so collectors learn only that the
 * call finished, not its outcome.
 */
package com.dormevel.app.common.core.meltatec

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class MeltaTecUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val repository: IMeltaTecRepository,
    private val sdkManager: MeltaTecSdkManager
) {


    operator fun invoke(
        meltaTecInput :MeltaTecInput,
    ): Flow<MeltaTecOutput> {
        return channelFlow<MeltaTecOutput> {

            var secureRequestDto= MeltaTecSecureRequestDto(sdkManager.getCsid(meltaTecInput.meltaTecActivityType.activityType),UserAgent.userAgent,meltaTecInput.email)
            val response= repository.initMeltaTecAction(secureRequestDto)
            // collectLatest restarts the handler for each new ApiResult. Because the handler only
            // calls trySend, each result sends one Completed unless the channel buffer is full.
            response.collectLatest {
               when(it){

                   is ApiResult.Failure -> {
                       val error=it.error
                       trySend(MeltaTecOutput.Completed)

                   }
                   is ApiResult.Success -> {

                     val data=it.data
                       trySend(MeltaTecOutput.Completed)
                   }
               }
            }
        }.flowOn(dispatcher)
    }
}
