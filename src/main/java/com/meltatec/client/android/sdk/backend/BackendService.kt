package com.meltatec.client.android.sdk.backend

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.TransmitterExecutorService
import com.meltatec.client.android.sdk.backend.communication.WupTransmissionQueue
import com.meltatec.client.android.sdk.backend.communication.http.HttpClientFactoryStrategy
import com.meltatec.client.android.sdk.backend.communication.http.HttpRequest
import com.meltatec.client.android.sdk.backend.communication.http.HttpResponse
import com.meltatec.client.android.sdk.backend.communication.http.URLFactory
import com.meltatec.client.android.sdk.backend.communication.messaging.DataSerializer
import com.meltatec.client.android.sdk.backend.communication.messaging.Message
import com.meltatec.client.android.sdk.backend.communication.messaging.WupMessage
import com.meltatec.client.android.sdk.backend.events.MessageType
import com.meltatec.client.android.sdk.backend.events.WupInfoEvent
import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorService
import com.meltatec.client.android.sdk.common.collection.DataQueueService
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.techicalServices.URLFields
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Sends what is collected to the server as "wup" messages: JSON with the customer id (cid), the
 * customer session id (csid), the session id (sid), the context and the data by group. Static
 * data goes in the first message of each session; each dispatch sends what the continuous
 * collectors queued since. Messages go out one at a time on the transmitter thread; a message
 * that fails stays queued for the next dispatch.
 */
class BackendService internal constructor(
    private val urlFields: URLFields,
    private val urlFactory: URLFactory,
    private val httpClientFactoryStrategy: HttpClientFactoryStrategy,
    private val collectorService: CollectorService,
    private val dataQueueService: DataQueueService,
    private val dataSerializer: DataSerializer,
    private val eventBusService: EventBusService,
    private val contextIDCache: IContextIDCache,
    private val transmitter: TransmitterExecutorService
) {
    private val queue = WupTransmissionQueue(capacity = QUEUE_CAPACITY)

    @Volatile
    var csid: String? = null
        private set

    @Volatile
    var sessionId: String? = null
        private set

    @Volatile
    var contextName: String = DEFAULT_CONTEXT
        private set

    /**
     * The first dispatch of the new session sends the static data as a mandatory message.
     */
    fun startSession(sessionId: String, csid: String?) {
        this.sessionId = sessionId
        this.csid = csid
        contextName = DEFAULT_CONTEXT
        enqueue(collectorService.collectOnDemand().mapKeys { it.key.collectorID.staticFieldName }, mandatory = true)
    }

    fun updateCsid(csid: String) {
        this.csid = csid
    }

    /**
     * Data collected from now on belongs to the named context.
     */
    fun changeContext(contextName: String) {
        this.contextName = contextName
        contextIDCache.increment()
    }

    /**
     * Queues what the continuous collectors gathered and sends the queued messages.
     */
    fun dispatch() {
        enqueue(dataQueueService.takeAll().mapKeys { it.key.staticFieldName }, mandatory = false)
        transmitter.submit(Runnable { sendQueued() })
    }

    private fun enqueue(groups: Map<String, Collection<CollectionItem>>, mandatory: Boolean) {
        if (groups.isEmpty() && !mandatory) {
            return
        }
        val wup = dataSerializer.serialize(groups.map { DataItem(it.key, it.value) }).apply {
            put("cid", urlFields.cid)
            put("csid", csid ?: "")
            put("sid", sessionId ?: "")
            put("context", contextName)
            put("contextId", contextIDCache.get())
            put("ts", System.currentTimeMillis())
        }
        queue.add(WupMessage(wup, resultListener, mandatory))
    }

    private val resultListener = object : ITransmissionResultListener {
        override fun onTransmissionResult(response: HttpResponse) {
            Log.logger.debug("wup sent: $response")
        }
    }

    private fun sendQueued() {
        while (true) {
            val message = queue.poll() ?: return
            if (!send(message)) {
                queue.putBack(message)
                return
            }
        }
    }

    private fun send(message: Message): Boolean {
        val before = Date()
        val request = HttpRequest(urlFactory.create(urlFields.serverURL), "POST", message.formatted).apply {
            setHeader("Content-Type", "application/json")
            connectionTimeout = TIMEOUT_MS
            responseTimeout = TIMEOUT_MS
        }
        val response = try {
            httpClientFactoryStrategy.create().request(request)
        } catch (e: Exception) {
            HttpResponse.Failed.CommunicationError(e)
        }
        message.resultHandler.onTransmissionResult(response)
        val error = (response as? HttpResponse.Failed)?.let { Exception("wup failed: $it") }
        eventBusService.publish(WupInfoEvent(before, Date(), MessageType.Wup, error))
        return response is HttpResponse.Success || response is HttpResponse.Failed.ErrorResult.BadClientRequest
    }

    private companion object {
        const val DEFAULT_CONTEXT = "cd_default"
        const val QUEUE_CAPACITY = 50
        val TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30).toInt()
    }
}
