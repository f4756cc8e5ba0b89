/*
 * Truncates a numeric state to Long, so 2.9 is tested as 2, and returns the predicate's verdict as
 * a query result.
 */
package com.welredor.queryengine.queries

internal class LongPredicateQuery4(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val predicate: (Long) -> Boolean
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as Number).toLong().let { predicate(it).asQueryResultType() }
}
