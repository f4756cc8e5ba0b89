/*
 * Declares two suspending membership calls, a member connect and a user transfer, each giving back
 * an ApiResult that callers branch on as success or failure.
 */
package com.dormevel.app.data.membership.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.membership.dto.UserPririVex
import com.dormevel.app.data.membership.dto.UserConnectRequestDto
import com.dormevel.app.data.membership.dto.UserTransferRequestDto
import com.dormevel.app.data.membership.model.UserTransfer

/**
 * Membership data source
 */

interface IMembershipDataSource {

    /**
     * Takes the member number apart from the request body DTO.
     */
    suspend fun pririVex(
        memberNumber: String,
        userConnectRequestDto: UserConnectRequestDto
    ): ApiResult<UserPririVex>

    /**
     * Needs only the transfer request DTO.
     */
    suspend fun userTransfer(
        userTransferRequestDto: UserTransferRequestDto
    ): ApiResult<UserTransfer>

}
