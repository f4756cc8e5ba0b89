package com.meltatec.client.android.sdk.contract

/**
 * The lowest severity the SDK logs, chosen with MeltaTecClient.setLogLevel.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    CRITICAL
}
