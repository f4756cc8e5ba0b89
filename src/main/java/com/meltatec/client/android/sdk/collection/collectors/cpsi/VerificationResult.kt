/*
 * Outcome of a signature check: success, or failure carrying a readable error.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi

sealed class VerificationResult {
    object Success : VerificationResult()
    class Failed(val error: String) : VerificationResult()
}
