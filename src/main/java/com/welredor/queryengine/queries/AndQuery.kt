/*
 * Evaluates q1 on the first element of a pair state and q2 on the second, then combines the two
 * results with and.
 */
package com.welredor.queryengine.queries

internal class AndQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val q1: Query,
    private val q2: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as Pair<*, *>).let { (a, b) ->
        q1.result(eff, a).and(q2.result(eff, b))
    }
}
