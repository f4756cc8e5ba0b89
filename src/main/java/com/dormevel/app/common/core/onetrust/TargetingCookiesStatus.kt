/*
 * Targeting cookie codes; ALLOW is 0 and DENY 1, the inverse of ConsentStatus.
 */
package com.dormevel.app.common.core.onetrust

enum class TargetingCookiesStatus(val value: Int) {
    ALLOW(0),
    DENY(1)
}
