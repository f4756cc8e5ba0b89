package com.dormevel.app.data.membership.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.membership.dto.UserPririVex
import com.dormevel.app.data.membership.dto.UserConnectRequestDto
import com.dormevel.app.data.membership.dto.UserTransferRequestDto
import com.dormevel.app.data.membership.model.UserTransfer
import kotlinx.coroutines.flow.Flow

/**
 * Membership repository
 */
interface IMembershipRepository {

    /**
     * Connect membership
     */
    suspend fun pririVex(
        memberNumber: String,
        userConnectRequestDto: UserConnectRequestDto
    ): Flow<ApiResult<UserPririVex>>

    /**
     * User transfer
     */
    suspend fun userTransfer(
        userTransferRequestDto: UserTransferRequestDto
    ): Flow<ApiResult<UserTransfer>>
}
