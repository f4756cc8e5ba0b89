/*
 * Flattens transmit-flagged properties to strings, with lists comma-joined, so [1, 2] becomes
 * "1,2".
 */
package com.calbeno.xm.sdk.rulesEngine.properties

fun PropertyStore.collectTransmitted(): Map<String, String> {
    return getProperties()
        .filterValues { it.isTransmit }
        .mapValues { it.value.getState().asString() }
}
