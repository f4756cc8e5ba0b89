/*
 * Integer consent codes, read by OneTrustManager.getTargetingCookiesStatus.
 */
package com.dormevel.app.common.core.onetrust

enum class ConsentStatus(val value: Int) {
    OPT_OUT(0),
    CONFIRMED(1)
}
