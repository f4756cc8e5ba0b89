package com.meltatec.client.android.sdk.core.exceptions

/**
 * The SDK's invalid-state exception, declared in common.contract.exceptions.
 */
typealias InvalidOperationException = com.meltatec.client.android.sdk.common.contract.exceptions.InvalidOperationException
