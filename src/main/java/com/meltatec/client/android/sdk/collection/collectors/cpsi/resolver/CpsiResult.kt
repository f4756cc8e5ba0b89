/*
 * Outcome of CPSI resolution: the resolved info, or an error message.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver

sealed class CpsiResult {
    class Success(val cpsiInfo: CpsiInfo) : CpsiResult()

    class Failed(val error: String) : CpsiResult()
}
