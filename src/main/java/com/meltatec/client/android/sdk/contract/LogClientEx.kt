package com.meltatec.client.android.sdk.contract

import com.meltatec.client.android.sdk.common.logging.ELogLevel
import com.meltatec.client.android.sdk.common.logging.LogClient
import com.meltatec.client.android.sdk.techicalServices.mappers.LogLevelMapper

/**
 * Override any abstract method to catch and save logs to any place you want.
 *
 * @see LogClient
 */
abstract class LogClientEx : LogClient() {


    /**
     * An event called when a log is created.
     */
    abstract fun onDispatchLog(level: LogLevel, message: String, stackTrace: String, contextName: String?)

    override fun onLogMessage(
        level: ELogLevel,
        message: String,
        stackTrace: String,
        contextName: String?
    ) {
        // Converts the internal ELogLevel into the public LogLevel, so subclasses never see
        // internal level types.
        onDispatchLog(LogLevelMapper.revert(level), message, stackTrace, contextName)
    }
}
