package com.meltatec.client.android.sdk.collection.collectors.hardware

/**
 * What the device draws power from. The ordinal is what is sent, so the order is fixed.
 */
enum class PowerSource {
    BATTERY,
    AC,
    USB,
    WIRELESS
}
