package com.meltatec.client.android.sdk.backend.communication

import com.meltatec.client.android.sdk.backend.communication.http.HttpResponse

/**
 * Told how sending a message ended.
 */
interface ITransmissionResultListener {
    fun onTransmissionResult(response: HttpResponse)
}
