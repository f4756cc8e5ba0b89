/*
 * Converts a numeric state to Long, truncating any fraction so 2.9 is tested as 2, and returns the
 * predicate's verdict.
 */
package com.welredor.queryengine.queries

internal class LongPredicateQuery1(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val predicate: (Long) -> Boolean
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as Number).toLong().let { predicate(it).asQueryResultType() }
}
