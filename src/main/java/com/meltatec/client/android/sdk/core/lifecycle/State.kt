package com.meltatec.client.android.sdk.core.lifecycle

/**
 * The life-cycle states, as the public contract names them.
 */
typealias State = com.meltatec.client.android.sdk.contract.State
