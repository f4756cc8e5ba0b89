package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent

interface SdkEventHandler {
    fun attachWebView(androidWebView: WebView?)

    fun getEvents(): ArrayList<SdkEvent>

    fun logEvent(event: BaseEvent?)

    fun registerSdkEventListener(listener: WebSdkInterfaceListener)

    fun unregisterSdkEventListener(listener: WebSdkInterfaceListener)

    fun reset()
}

/**
 * What the page's JavaScript reaches through the bridge.
 */
interface WebSdkInterfaceContract {
    fun getSamplingData(): String

    fun onDataReceived(receivedSdkEvent: String?)
}

/**
 * App-side observer of web SDK events.
 */
interface WebSdkInterfaceListener {
    fun onWebSDKEventReceived(eventType: SdkEventType)

    fun onStateChangeRequested(eventType: SdkEventType)
}

class JsBridge(private val contract: WebSdkInterfaceContract) {
    @JavascriptInterface
    fun getSamplingData(): String = contract.getSamplingData()

    @JavascriptInterface
    fun onDataReceived(data: String?) = contract.onDataReceived(data)
}
