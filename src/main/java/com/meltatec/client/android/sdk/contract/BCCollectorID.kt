package com.meltatec.client.android.sdk.contract

/**
 * Collectors a client can switch off through ExtendedOptions.disabledCollectors. Each has the
 * name of the internal collector it stands for.
 */
enum class BCCollectorID {
    AccelerometerEvents,
    ApplicationEvents,
    ContextChange,
    LongPressEvents,
    MouseEvents,
    JetpackComposeElements,
    JetpackComposeElementEvents,
    JetpackComposeTouchEvents,
    JetpackComposeKeyEvents
}
