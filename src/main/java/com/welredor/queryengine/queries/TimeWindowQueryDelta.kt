/*
 * Stores the underlying query's state split into time buckets and reads it back within a sliding
 * window. lift delegates to underlying's delta, then places the result with timeWindowLift using
 * t, w, the current time and the event time. It wraps the resulting buckets in a Windowed group.
 * interpret skips buckets older than the bound set by t2 and w2, then interprets each remaining
 * bucket with underlying2's delta. The results go into a TimeWindowMonoidState keyed by bucket
 * number.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTGroup
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.Num
import com.welredor.queryengine.state.StateNode
import com.welredor.queryengine.state.StatePayload

internal class TimeWindowQueryDelta<P>(
    private val underlying: Query,
    private val queries: Queries<P>,
    private val t: Number,
    private val w: Double,
    private val t2: Number,
    private val w2: Double,
    private val underlying2: Query
) : QueryDelta {
    override fun interpret(s: CRDTState?, eff: QueryEffect?): Any? {
        val stateAsWindow = s?.asWindowedGroup()
        val map = stateAsWindow?.group ?: emptyMap<Any, CRDTState>()
        // This local t shadows the constructor's t, and with no effect the current time counts as
        // 0.
        val t = (eff?.currentTime() ?: 0L)
        // The earliest bucket kept is what timeWindowBucket gives for w2 and the time t2 before
        // now.
        val t_lowerBoundEarliest = timeWindowBucket(w2, t - t2.toLong())
        // Buckets before the earliest bucket of the window are skipped
        val mapOnSlidingWindow = map.filterKeys { (it as Num.NInt).number >= t_lowerBoundEarliest }

        return Queries.TimeWindowMonoidState(
            n = (stateAsWindow?.key as Num.NInt?)?.number,
            m = mapOnSlidingWindow.map { (time, state) ->
                mapOf(
                    (time as Num.NInt).number to
                        underlying2.delta.interpret(
                            state,
                            eff
                        )
                )
            }.fold(mutableMapOf<Long, Any?>()) { acc, map -> acc.apply { putAll(map) } }
        )
    }

    override fun lift(evt: PropertyObject, eff: QueryEffect): CRDTState? {
        return underlying.delta.lift(evt, eff)?.let { delta ->
            val time = queries.asNumberOrThrow(evt.getProperty(queries.timePath)).toLong()
            val state = timeWindowLift(t, w, eff.currentTime(), time, delta)

            CRDTState(
                StateNode(
                    commands = delta.state.value()?.commands,
                    payload = StatePayload.NumberGroup(
                        crdt = CRDTGroup.Windowed(
                            key = state.n?.let { Num.NInt(it.toLong()) },
                            group = state.m.map { (bucketTime, value) ->
                                Num.NInt(bucketTime.toLong()) to (value as CRDTState).dropPrimitiveCommands()
                            }.toMap()
                        )
                    ),
                    updateTimestamp = null
                )
            )
        }
    }
}
