/*
 * A Message whose formatted payload is exactly the string given at construction. It is optional
 * unless isMandatory is set.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

class LogMessage(
    private val data: String,
    resultHandler: ITransmissionResultListener,
    isMandatory: Boolean = false): Message(resultHandler) {

    override val formatted: String
        get() = data

    /**
     * Mutable, so the flag can change after the message is created.
     */
    override var isMandatory: Boolean = isMandatory
}
