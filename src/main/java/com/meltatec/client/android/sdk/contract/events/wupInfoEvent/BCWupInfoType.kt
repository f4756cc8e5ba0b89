/*
 * Tells whether a reported server request carried recorded data or logs.
 */
package com.meltatec.client.android.sdk.contract.events.wupInfoEvent

enum class BCWupInfoType {
    LOG,
    DATA
}
