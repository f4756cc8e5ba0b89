package com.meltatec.client.android.sdk.contract.events.wupInfoEvent

import java.util.Date

/**
 * @property timeBeforeRequest The time before the request was sent to the server
 * @property timeAfterResponse The time the response was received from the server
 * @property type The request type
 * @property error The error message in case of error
 */
data class BCWupInfoEvent(
    var timeBeforeRequest: Date,
    var timeAfterResponse: Date,
    var type: BCWupInfoType,
    var error: String?
)
