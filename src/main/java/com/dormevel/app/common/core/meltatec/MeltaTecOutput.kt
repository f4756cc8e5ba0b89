/*
 * Sealed result type whose only case, Completed, carries no data.
 */
package com.dormevel.app.common.core.meltatec

sealed class MeltaTecOutput {
    object Completed : MeltaTecOutput()
}
