/*
 * Casts the state to Number and returns the predicate's verdict on it, without any conversion, as
 * a query result.
 */
package com.welredor.queryengine.queries

internal class NumberPredicateQuery15(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val predicate: (Number) -> Boolean
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as Number).let { predicate(it).asQueryResultType() }
}
