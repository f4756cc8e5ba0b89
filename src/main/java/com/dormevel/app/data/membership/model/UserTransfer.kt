/*
 * Maps a transfer response DTO to a domain model that keeps only its nullable connect status.
 */
package com.dormevel.app.data.membership.model

import com.dormevel.app.data.membership.dto.UserTransferDto

data class UserTransfer(
    val connectStatus: String? = null
)

fun UserTransferDto.toDomainModel(): UserTransfer {
    return UserTransfer(
        connectStatus = this.connectStatus
    )
}
