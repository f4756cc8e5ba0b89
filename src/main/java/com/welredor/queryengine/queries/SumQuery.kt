/*
 * Adds the results of two sub-queries, fed from a Pair state's two halves, then converts
 * predicate's output with asQueryResultType.
 */
package com.welredor.queryengine.queries

internal class SumQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val predicate: (QueryResultType) -> Any?,
    private val q1: Query,
    private val q2: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any?): QueryResultType {
        m as Pair<*, *>

        return asQueryResultType(
            predicate(
                q1.result(eff, m.first) +
                    q2.result(eff, m.second)
            )
        )
    }
}
