/*
 * Wraps each data-source call in a cold Flow that emits a single ApiResult, and uses flowOn so the
 * call runs on the injected dispatcher rather than on the collector's context. Nothing is cached
 * here, so every result comes straight from IMembershipDataSource.
 */
package com.dormevel.app.data.membership.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.membership.dto.UserPririVex
import com.dormevel.app.data.membership.dto.UserConnectRequestDto
import com.dormevel.app.data.membership.dto.UserTransferRequestDto
import com.dormevel.app.data.membership.model.UserTransfer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MembershipRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IMembershipDataSource
) : IMembershipRepository {

    /**
     * Calling this suspend function does no network work. The request goes out only when the
     * returned flow is collected, and each new collection sends it again.
     */
    override suspend fun pririVex(
        memberId: String,
        userConnectRequest: UserConnectRequestDto
    ): Flow<ApiResult<UserPririVex>> {
        return flow {
            emit(dataSource.pririVex(memberId, userConnectRequest))
        }.flowOn(dispatcher)
    }

    /**
     * Same single-emission cold flow as pririVex; each new collection sends the transfer
     * request again.
     */
    override suspend fun userTransfer(userTransferRequestDto: UserTransferRequestDto): Flow<ApiResult<UserTransfer>> {
        return flow {
            emit(dataSource.userTransfer(userTransferRequestDto))
        }.flowOn(dispatcher)
    }
}
