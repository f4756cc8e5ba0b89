package com.meltatec.client.android.sdk.wrappers

import com.meltatec.client.android.sdk.core.msgpacker.MessageBufferPacker

class MessagePackFactory {
    internal fun newDefaultBufferPacker(): MessageBufferPacker = MessageBufferPacker()
}
