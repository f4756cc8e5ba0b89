/*
 * Time helpers: a reduced Long ceiling, and a check for whether a Date has passed a maximum age.
 */
package com.calbeno.xm.sdk.rulesEngine.story

import java.util.Date

internal fun Long.Companion.maxValue(): Long {
    return Long.MAX_VALUE / 100
}

internal fun Date.isOlderThan(maxAgeInMs: Long): Boolean{
    var currentDate = Date()

    return currentDate.time >= (this.time + maxAgeInMs)

}
