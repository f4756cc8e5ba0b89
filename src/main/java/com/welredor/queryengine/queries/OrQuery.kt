/*
 * Joins two sub-queries with or, feeding the first half of a Pair state to q1 and the second half
 * to q2.
 */
package com.welredor.queryengine.queries

internal class OrQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val q1: Query,
    private val q2: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any?): QueryResultType {
        // A null or non-Pair state makes this cast throw.
        m as Pair<*, *>

        return or(
            q1.result(eff, m.first),
            q2.result(eff, m.second)
        )
    }
}
