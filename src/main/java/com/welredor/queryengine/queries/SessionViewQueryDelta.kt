/*
 * Builds and reads per-session state. lift keeps an event only when its property at prop, read as
 * a string, equals the getter's value for the effect. It then stores the underlying delta's state
 * under a time bucket and, inside that, under that value. interpret works the other way: it reads
 * each bucket's entry for getter2's value and interprets it with underlying2's delta. It then
 * folds the results with underlying2's monoid into a SessionViewQueryState.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTGroup
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.Num
import com.welredor.queryengine.state.StateNode
import com.welredor.queryengine.state.StatePayload
import kotlin.math.floor

internal class SessionViewQueryDelta<P>(
    private val queries: Queries<P>,
    private val prop: List<Any>,
    private val getter: (QueryEffect) -> String?,
    private val underlying: Query,
    private val windowSize: Int,
    private val underlying2: Query,
    private val getter2: (QueryEffect) -> String?
) : QueryDelta {
    override fun interpret(s: CRDTState?, eff: QueryEffect?): Any? {
        // With no effect there is no session to look up, so the state has no uuid and holds
        // underlying2's identity.
        if (eff == null) return Queries.SessionViewQueryState(null, underlying2.queryMonoid.identity)

        return s
            ?.asUniqueLimitedGroup()
            ?.let { syn ->
                val uuid = getter2(eff)

                // A bucket is dropped if it is not an unbounded group or has no entry under this
                // uuid's string key.
                val stateFilteredForUUID = syn.group.map { (_, value) ->
                    value.asUnboundedGroup()?.value?.get(uuid.toString())
                }.filterNotNull()

                Queries.SessionViewQueryState(
                    uuid,
                    stateFilteredForUUID.map { state ->
                        underlying2.delta.interpret(state.withPrimitiveCommands(state.state.value()?.commands), eff)
                    }.fold(underlying2.queryMonoid.identity) { acc, a ->
                        underlying2.queryMonoid.append(acc, a)
                    }
                )
            }
            ?: Queries.SessionViewQueryState(null, underlying2.queryMonoid.identity)
    }

    override fun lift(evt: PropertyObject, eff: QueryEffect): CRDTState? {
        val syn = queries.asString(evt.getProperty(prop))
        val eventualConsistentUUID = getter(eff)

        // Events from another session lift to null, so they add nothing to the state.
        return if (syn == eventualConsistentUUID) {
            // The bucket is the event time divided by windowSize, rounded down, and becomes an
            // NFloat key; for example, time 125 with windowSize 60 gives bucket 2.0.
            underlying.delta.lift(evt, eff)?.let { state ->

                val sessionWindowBucket = floor(queries.asNumberOrThrow(evt.getProperty(queries.timePath)).toLong() / windowSize.toDouble())

                // Keyed by window bucket, then by UUID
                val stateWithSlidingWindow = CRDTState(
                    StateNode(
                        commands = state.state.value()?.commands,
                        payload = StatePayload.NumberGroup(
                            CRDTGroup.UniqueLimit(
                                limit = 1,
                                key = null,
                                group = mapOf(
                                    Num.NFloat(sessionWindowBucket) to CRDTState(mapOf(eventualConsistentUUID.toString() to state.dropPrimitiveCommands()))
                                )
                            )
                        ),
                        updateTimestamp = null
                    )
                )

                stateWithSlidingWindow
            }
        } else {
            null
        }
    }
}
