/*
 * Keeps each lifted event state under its event-time key in a count-limited CRDT group of capacity
 * n; lift builds a one-entry group per event and interpret reads the merged group in key order.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTGroup
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.Num
import com.welredor.queryengine.state.StateNode
import com.welredor.queryengine.state.StatePayload

internal class CountLimitQueryDelta<P>(
    private val liftQuery: Query,
    private val queries: Queries<P>,
    private val sgn: Number,
    private val n: Number,
    private val interpretQuery: Query
) : QueryDelta {
    /**
     * Sorting keys in descending order puts time 20 before time 10 when sgn is 1; with sgn -1 the
     * keys become -10 and -20, so time 10 comes first. A null or non-count-limited state yields an
     * empty list.
     */
    override fun interpret(s: CRDTState?, eff: QueryEffect?) = s?.let { state ->
        state.asCountLimitedGroup()
            ?.group
            ?.let { group ->
                group.keys
                    .sortedDescending()
                    .map { ni ->
                        interpretQuery.delta.interpret(group[ni]?.withPrimitiveCommands(state.state.value()?.commands), eff)
                    }
            }
    } ?: emptyList<Any>()

    override fun lift(evt: PropertyObject, eff: QueryEffect): CRDTState? {
        val stateWithinTimeRange = liftQuery.delta.lift(evt, eff)
        // Group key: the event time, multiplied by the sign to choose the ordering
        val time = queries.asNumberOrThrow(evt.getProperty(queries.timePath)).toLong() * sgn.toInt()
        // No state from liftQuery means no group; otherwise primitive commands stay on the outer
        // node, and interpret reattaches them to each entry.
        return stateWithinTimeRange?.let {
            CRDTState(
                StateNode(
                    it.state.value()?.commands,
                    StatePayload.NumberGroup(
                        CRDTGroup.CountLimit(
                            n.toInt(),
                            null,
                            mapOf(Num.NInt(time) to it.dropPrimitiveCommands())
                        )
                    )
                ),
                null
            )
        }
    }
}
