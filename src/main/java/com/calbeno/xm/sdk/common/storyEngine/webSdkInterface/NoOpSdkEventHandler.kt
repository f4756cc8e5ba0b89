/*
 * Implements SdkEventHandler so that no call has any effect. Every method has an empty body except
 * getEvents, which returns a new empty list, so a caller holding this handler always sees no
 * events.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface

import android.webkit.WebView
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkEventHandler
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener
import java.util.ArrayList

/**
 * An sdk event handler whose operations do nothing.
 */
internal class NoOpSdkEventHandler: SdkEventHandler {

    override fun attachWebView(androidWebView: WebView?) {
    }

    override fun getEvents(): ArrayList<SdkEvent> {
        // A new list is made on each call, so a caller that adds to it changes nothing here.
        return ArrayList()
    }

    override fun logEvent(event: BaseEvent?) {
    }

    override fun registerSdkEventListener(listener: WebSdkInterfaceListener) {
    }

    override fun reset() {
    }

    override fun unregisterSdkEventListener(listener: WebSdkInterfaceListener) {
    }

}
