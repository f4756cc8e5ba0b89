/*
 * Passes the state, cast to Number and otherwise unconverted, to the predicate and returns its
 * verdict as a query result.
 */
package com.welredor.queryengine.queries

internal class NumberPredicateQuery18(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val predicate: (Number) -> Boolean
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as Number).let { predicate(it).asQueryResultType() }
}
