/*
 * Holds one custom event name string for in-app messaging.
 */
package com.dormevel.app.common.core.braze

object BrazeInAppMessagingCustomEvents {
    const val MY_AARP = "Now MyAARP Landing"
}
