/*
 * Base for outgoing messages. Each one pairs a result listener with a string payload and a flag
 * that marks it as mandatory.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

abstract class Message(val resultHandler: ITransmissionResultListener) {

    abstract val formatted: String

    abstract var isMandatory: Boolean
}
