package com.welredor.android

import android.content.Context
import android.util.Base64
import com.welredor.android.config.ConfigProvider
import com.welredor.android.config.SdkConfiguration
import com.welredor.android.event.ShouldPublishTransitionEventsProviderImpl
import com.welredor.android.event.TrackerType
import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.PropertyType
import com.welredor.queryengine.queries.Predicates
import com.welredor.queryengine.queries.Queries
import com.welredor.queryengine.queries.Query
import com.welredor.queryengine.queries.QueryEffect
import com.welredor.queryengine.queries.QueryResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records the user's page views for one workspace and evaluates queries over them.
 */
class Welredor(context: Context, val organizationId: UUID, val workspaceId: UUID) {

    private val transitionEvents = ShouldPublishTransitionEventsProviderImpl(
        object : ConfigProvider {
            override val configurationFlow = flowOf(SdkConfiguration())
        },
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
    )

    private val tracked = CopyOnWriteArrayList<PropertyObject<Any?>>()

    /**
     * Session and current view that queries read; a new view starts with each tracked page.
     */
    val effect: QueryEffect = QueryEffect.createDefault { System.currentTimeMillis() }
        .apply { currentSession = UUID.randomUUID().toString() }

    val queries: Queries<Any?> = Queries(ValueType, Predicates(ValueType, ::sha1) { Base64.encodeToString(it, Base64.NO_WRAP) })

    /**
     * Sorted by priority, the first one identifies the user.
     */
    var aliases: List<Alias> = emptyList()
        private set

    /**
     * The events tracked so far, oldest first.
     */
    val events: List<PropertyObject<Any?>>
        get() = tracked.toList()

    fun setIdentity(aliases: List<Alias>) {
        this.aliases = aliases.sortedBy { it.priority }
    }

    fun trackPage(eventProperties: EventProperties?, title: String?): PageTracker {
        val viewId = UUID.randomUUID().toString()
        effect.currentView = viewId
        transitionEvents.addActiveTracker(TrackerType.PAGE)
        track("Pageview", viewId, title, eventProperties, emptyMap())
        return object : PageTracker {
            private var resumedAt: Long? = System.currentTimeMillis()
            private var engagedMillis = 0L
            private var closed = false

            override fun pause() {
                resumedAt?.let { engagedMillis += System.currentTimeMillis() - it }
                resumedAt = null
            }

            override fun resume() {
                if (!closed && resumedAt == null) resumedAt = System.currentTimeMillis()
            }

            override fun close() {
                if (closed) return
                pause()
                closed = true
                transitionEvents.removeActiveTracker(TrackerType.PAGE)
                track("PageviewComplete", viewId, title, eventProperties, mapOf("engaged_time" to engagedMillis / 1000.0))
            }
        }
    }

    /**
     * Folds every tracked event through the query and returns its result.
     */
    fun <M> evaluate(query: Query<M, Any?>): QueryResultType {
        val state = tracked.fold(query.queryMonoid.identity) { acc, event ->
            query.queryMonoid.combine(acc, query.delta.interpret(query.delta.lift(event, effect), effect))
        }
        return query.result(effect, state)
    }

    private fun track(name: String, viewId: String, title: String?, properties: EventProperties?, extra: Map<String, Any>) {
        val values = mapOf(
            "name" to name,
            "time" to System.currentTimeMillis(),
            "session_id" to effect.currentSession,
            "view_id" to viewId,
            "title" to title,
            "properties" to (properties?.toMap().orEmpty() + extra),
        )
        tracked.add(MapObject(values))
    }

    private fun EventProperties.toMap(): Map<String, Any> =
        properties.mapValues { (_, value) -> if (value is EventProperties) value.toMap() else value }

    private class MapObject(private val values: Map<*, *>) : PropertyObject<Any?> {
        override fun getProperty(path: List<String>): Any? =
            path.fold<String, Any?>(values) { value, key -> (value as? Map<*, *>)?.get(key) }
    }

    private object ValueType : PropertyType<Any?> {
        override fun asNumber(p: Any?): Double? = (p as? Number)?.toDouble()

        override fun asString(p: Any?): String? = p as? String

        override fun asBoolean(p: Any?): Boolean? = p as? Boolean

        override fun asTime(p: Any?): Long? = (p as? Number)?.toLong()

        override fun asPropertyObject(p: Any?): PropertyObject<Any?>? = (p as? Map<*, *>)?.let { MapObject(it) }

        override fun arrayLength(p: Any?): Int? = (p as? List<*>)?.size

        override fun arrayIndex(p: Any?, i: Int): Any? = (p as? List<*>)?.getOrNull(i)
    }

    private fun sha1(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-1").digest(bytes)
}
