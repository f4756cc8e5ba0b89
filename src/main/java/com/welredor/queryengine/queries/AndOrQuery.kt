/*
 * Combines subquery verdicts with the supplied function fs, which receives one lazy thunk per
 * subquery and may evaluate any of them.
 */
package com.welredor.queryengine.queries

internal class AndOrQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val fs: (List<(Unit) -> Boolean>) -> Boolean,
    private val subqueries: List<Query>
) : Query {
    /**
     * zip pairs each subquery with its state and drops any unmatched extras.
     */
    override fun result(eff: QueryEffect, m: Any) = (m as List<*>).let { mm ->
        fs(subqueries.zip(mm).map { (q, bm) ->
            { _: Unit -> q.result(eff, bm).asBoolean() }
        })
    }.asQueryResultType()
}
