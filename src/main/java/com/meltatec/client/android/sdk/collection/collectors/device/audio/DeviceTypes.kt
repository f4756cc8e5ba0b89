/*
 * Maps audio device type names to integer type codes, each code used once. Entries are not
 * declared in numeric order, so an entry's ordinal is not its code and any conversion must read
 * type.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.audio

import androidx.annotation.RequiresApi

/**
 * Audio device types with their numeric TYPE_* values.
 */
@RequiresApi(23)
internal enum class DeviceTypes(val type: Int) {

    TYPE_BUILTIN_EARPIECE(1),
    TYPE_BUILTIN_SPEAKER(2),
    TYPE_WIRED_HEADSET(3),
    TYPE_WIRED_HEADPHONES(4),
    TYPE_BLUETOOTH_SCO(7),
    TYPE_BLUETOOTH_A2DP(8),
    TYPE_HDMI(9),
    TYPE_DOCK(13),
    TYPE_USB_ACCESSORY(12),
    TYPE_USB_DEVICE(11),

    /**
     * An entry-level RequiresApi marks a code that needs a higher API level than the class-wide
     * 23. It is a lint marker, so the entry still exists in values() on older devices.
     */
    @RequiresApi(26)
    TYPE_USB_HEADSET(22),

    TYPE_TELEPHONY(18),
    TYPE_LINE_ANALOG(5),
    TYPE_HDMI_ARC(10),

    @RequiresApi(31)
    TYPE_HDMI_EARC(29),
    TYPE_LINE_DIGITAL(6),
    TYPE_FM(14),
    TYPE_AUX_LINE(19),
    TYPE_IP(20),

    @RequiresApi(24)
    TYPE_BUS(21),

    @RequiresApi(28)
    TYPE_HEARING_AID(23),

    /**
     * Codes 15 to 17 sit between values declared much earlier, such as TYPE_DOCK(13) and
     * TYPE_TELEPHONY(18).
     */
    TYPE_BUILTIN_MIC(15),
    TYPE_FM_TUNER(16),
    TYPE_TV_TUNER(17),

    @RequiresApi(30)
    TYPE_BUILTIN_SPEAKER_SAFE(24),

    @RequiresApi(31)
    TYPE_REMOTE_SUBMIX(25),

    @RequiresApi(31)
    TYPE_BLE_HEADSET(26),

    @RequiresApi(31)
    TYPE_BLE_SPEAKER(27),

    @RequiresApi(33)
    TYPE_BLE_BROADCAST(30),

    @RequiresApi(34)
    TYPE_DOCK_ANALOG(31)
}
