package com.meltatec.client.android.sdk.techicalServices.mappers

import com.meltatec.client.android.sdk.common.logging.ELogLevel
import com.meltatec.client.android.sdk.contract.LogLevel

/**
 * Converts between the public LogLevel and the internal ELogLevel by name.
 */
internal object LogLevelMapper {
    fun map(level: LogLevel): ELogLevel = ELogLevel.valueOf(level.name)

    fun revert(level: ELogLevel): LogLevel = LogLevel.valueOf(level.name)
}
