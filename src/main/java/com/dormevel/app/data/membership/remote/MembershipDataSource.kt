package com.dormevel.app.data.membership.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService
import com.dormevel.app.data.membership.dto.UserPririVex
import com.dormevel.app.data.membership.dto.UserConnectRequestDto
import com.dormevel.app.data.membership.dto.UserTransferRequestDto
import com.dormevel.app.data.membership.dto.toDomainModel
import com.dormevel.app.data.membership.model.UserTransfer
import com.dormevel.app.data.membership.model.toDomainModel
import javax.inject.Inject

class MembershipDataSource @Inject constructor(
    private val accessTokenServicesShareService: IAccessTokenServicesShareService
) : IMembershipDataSource {

    override suspend fun pririVex(
        memberNumber: String,
        userConnectRequestDto: UserConnectRequestDto
    ): ApiResult<UserPririVex> {

        // The when covers both Success and Failure, and only a Success payload is mapped. A
        // Failure is returned as the same object.
        return when (val result = safeApiCall {
            accessTokenServicesShareService.pririVex(
                memberNumber = memberNumber,
                userConnectRequestDto = userConnectRequestDto
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun userTransfer(
        userTransferRequestDto: UserTransferRequestDto
    ): ApiResult<UserTransfer> {
        return when (val result = safeApiCall {
            accessTokenServicesShareService.userTransfer(
                userTransferRequestDto = userTransferRequestDto
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
