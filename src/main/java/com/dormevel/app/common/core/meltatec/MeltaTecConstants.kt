/*
 * Prefixes for generic csids and the shared login/registration csid.
 */
package com.dormevel.app.common.core.meltatec

internal object MeltaTecConstants {
    const val GENERIC_CSID_PREFIX = "now"
    const val LOGIN_REGISTRATION_CSID_PREFIX = "loginReg"
}
