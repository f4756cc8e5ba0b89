package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import org.json.JSONObject

/**
 * A message of collected data. The first one of a session is mandatory and is kept until sent.
 */
class WupMessage(
    private val data: JSONObject,
    resultHandler: ITransmissionResultListener,
    override var isMandatory: Boolean = false
) : Message(resultHandler) {
    override val formatted: String
        get() = data.toString()
}
