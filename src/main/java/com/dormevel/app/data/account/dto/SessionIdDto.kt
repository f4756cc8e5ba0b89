package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * A missing status key decodes to null rather than failing.
 */
@Serializable
data class SessionIdDto(
    val status: String? = null
)


fun SessionIdDto.toDomainModel(): SessionId {
    return SessionId(
        status = status
    )
}
