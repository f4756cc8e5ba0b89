/*
 * Holds the result text and status text of one log submission.
 */
package com.dormevel.app.data.splunk.model

data class SplunkLog(
    val results: String,
    val status: String
)
