package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.MobSdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.WebSdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.JsBridge
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkEventHandler
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceContract
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.persistence.SamplingStateStore
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.SamplingEventList
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.StoryState2
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state.WaitingState

/**
 * This class provides the interface between the mobile and web SDKs.
 *
 * Responsibilities:
 *   - asking sampling engine to store each received event.
 *   - passing saved events to the web sdk via evaluateJavascript
 *   - notifying the app's SDK Event listeners when a supported event
 *     is received via the mobile-web bridge
 *   - providing a method by which the current state of sampled data
 *     can be reset.
 */
open class WebSdkInterface internal constructor(private val application : Application) : WebSdkInterfaceContract, SdkEventHandler {

    private var clientWebView: WebView? = null

    private val persistedState: SamplingEventList

    /** Name of the JavaScript function used to deliver messages to the WebSDK */
    private val postMessageFunction = "postMessageToCalbenoWebSdk"

    private var state: StoryState2 = WaitingState(this)

    /** Array list of app-exposed listeners (observers) */
    var webSDKObservers: ArrayList<WebSdkInterfaceListener> = ArrayList()

    init {
        persistedState = SamplingStateStore.loadState(application)
    }

    override fun reset() {
        persistedState.clear()
        SamplingStateStore.saveState(application, persistedState)
    }

    override fun getSamplingData(): String {
        return getSamplingEventsJson()
    }

    override fun registerSdkEventListener(listener: WebSdkInterfaceListener) {
        webSDKObservers.add(listener)
    }

    override fun unregisterSdkEventListener(listener: WebSdkInterfaceListener) {
        webSDKObservers.remove(listener)
    }

    override fun attachWebView(androidWebView: WebView?) {
        try {
            this.clientWebView = androidWebView
            attachInterfaceToWebView()
        } catch (e: Exception) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, logTag, "Error attaching WebSdkInterface to WebView: ${e.message}")
        }
    }

    override fun getEvents(): ArrayList<SdkEvent> {
        return persistedState.getEvents()
    }

    override fun onDataReceived(receivedSdkEvent: String?) {
        val eventsToProcess = parseWebSdkDataFromJson(receivedSdkEvent)

        if (eventsToProcess.isNotEmpty()) {
            notifyWebSdkInterfaceListenerIfNecessary(eventsToProcess)
            persistedState.addAllEvents(eventsToProcess)
            SamplingStateStore.saveState(application, persistedState)
        }

        eventsToProcess.find { receivedSdkEvent -> receivedSdkEvent.type == SdkEventType.SDKReady }?.let { state = state.onEvent(it) }
    }

    private fun getLatestSupportedUpdate(events: MutableList<WebSdkEvent>) : WebSdkEvent? {
        if (events.size > 1) {
            // newest events first
            events.sortWith(compareByDescending { it.time })
        }
        return events.find { e -> SdkEventType.values().toList().contains(e.type) }
    }

    private fun getSamplingEventsJson(): String {
        val sortedEvents = persistedState.getSortedEvents()
        return Gson().toJson(sortedEvents)
    }

    private fun notifyWebSdkInterfaceListenerIfNecessary(events: MutableList<WebSdkEvent>) {
        val latestUpdate : SdkEvent? = getLatestSupportedUpdate(events)
        latestUpdate?.let { event ->
            webSDKObservers.forEach { listener ->
                listener.onWebSDKEventReceived(event.type)
            }

            webSDKObservers.forEach { listener ->
                listener.onStateChangeRequested(event.type)
            }
        }
    }

    private fun parseWebSdkDataFromJson(jsonString: String?) : MutableList<WebSdkEvent> {
        val webSdkEvents = parseJsonAsArrayOfEvents(jsonString)

        if (webSdkEvents.isEmpty()) {
            // if failed to parse as an event array, trying parsing input as single event
            val singleWebSdkEvent = parseJsonAsSingleEvent(jsonString)
            singleWebSdkEvent?.let {
                webSdkEvents.add(it)
            }
        }

        return webSdkEvents
    }

    private fun parseJsonAsArrayOfEvents(jsonArrayString: String?) : MutableList<WebSdkEvent> {
        val eventsList : MutableList<WebSdkEvent> = ArrayList()

        val listType = object : TypeToken<MutableList<WebSdkEvent?>?>() {}.type
        try {
            val gsonObj = Gson()
            return gsonObj.fromJson<MutableList<WebSdkEvent>>(jsonArrayString, listType) ?: eventsList
        } catch (e: Exception) {
            Logging.log(Logging.LogLevel.WARN, logTag, "Error decoding received JSON as array of events: ${e.message}")
        }

        // if we fail to parse, we want to return an empty list
        return eventsList
    }

    private fun parseJsonAsSingleEvent(jsonSingleEventObj: String?) : WebSdkEvent? {
        val webSdkDataType = object : TypeToken<WebSdkEvent?>() {}.type

        try {
            val gsonObj = Gson()
            return gsonObj.fromJson<WebSdkEvent>(jsonSingleEventObj, webSdkDataType)
        } catch (e: Exception) {
            Logging.log(Logging.LogLevel.ERROR, logTag, "Error decoding JSON as single event: ${e.message}")
        }
        return null
    }

    /**
     * Delivers event to the WebSDK
     */
    private fun sendMobSdkEvent(event: MobSdkEvent){
        val eventStr = Gson().toJson(event)
        val jsStr = postMessageFunction + "('" + eventStr + "')"
        clientWebView?.evaluateJavascript(jsStr) { value: String ->
            Logging.log(Logging.LogLevel.DEBUG, logTag, "WebSdkInterface returned $value")
        }
    }

    /**
     * This Sends "all" saved events to the WebSDK
     */
    private fun sendMobSdkEvents(){
        val events = ArrayList(getEvents())

        for (event in events) {
            val eventStr = Gson().toJson(event)
            val jsStr = postMessageFunction + "('" + eventStr + "')"
            clientWebView?.evaluateJavascript(jsStr) { value: String ->
                Logging.log(Logging.LogLevel.DEBUG, logTag, "WebSdkInterface returned $value")
            }
        }
    }

    /**
     * Injects a JavaScript function that dispatches messages to the WebSDK,
     * then sends all saved events
     */
    private fun injectCustomMessageSenderAndSendEvents() {

        val jsStr = "function " + postMessageFunction + "(event) { window.dispatchEvent(new CustomEvent('calbenoSdk', { detail: event })); return event;}; " + postMessageFunction + "('successfully added " + postMessageFunction + " method');"

        clientWebView?.evaluateJavascript(jsStr) { value ->
            sendMobSdkEvents()
            Logging.log(Logging.LogLevel.DEBUG, logTag, "Tried injecting $postMessageFunction method: $value")
        }
    }

    /**
     * Posts the event passed by the application to the WebSDK
     */
    fun postEvent(event: MobSdkEvent) {
        Handler(Looper.getMainLooper()).post { this.sendMobSdkEvent(event) }
    }

    /**
     * Posts all saved events to the WebSDK
     */
    fun postAllEvents() {
        Handler(Looper.getMainLooper()).post { this.injectCustomMessageSenderAndSendEvents() }
    }

    /**
     *  Posts Custom Parameters passed by the application to the WebSDK
     */
    fun postCustomParameters() {
        val cpp = CoreContext.getInstance().configuration.cpps
        for (key in cpp.keys) {
            val event = MobSdkEvent(SdkEventType.CustomParameter, "")
            val value = cpp[key]
            if (value != null) {
                event.addCustomParameter(key, value)
            }
            logEvent(event)
        }
    }

    /**
     * Adds an event. Mobile SDK events are appended to the in-memory and on-disk list of events.
     * */
    override fun logEvent(event: BaseEvent?) {
        if (event is MobSdkEvent) {
            persistedState.addEvent(event)
        }
        SamplingStateStore.saveState(application, persistedState)
        state.onEvent(event)
    }

    companion object {
        @JvmStatic
        val interfaceName: String = "calbenoSdkInterface"

        @JvmStatic
        val logTag: String = "SDK_Event_Interface"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun attachInterfaceToWebView() {
        clientWebView!!.settings.javaScriptEnabled = true
        clientWebView!!.addJavascriptInterface(JsBridge(this), interfaceName)
    }
}
