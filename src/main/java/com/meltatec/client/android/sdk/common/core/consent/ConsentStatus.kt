/*
 * Integer consent states stored by ConsentRepository; zero is the default for an unset type.
 */
package com.meltatec.client.android.sdk.common.core.consent

object ConsentStatus {
    const val DENIED = -1
    const val UNSPECIFIED = 0
    const val APPROVED = 1
}
