/*
 * Applies the predicate to the number of entries in a map-shaped state, so an empty map is tested
 * as size 0.
 */
package com.welredor.queryengine.queries

internal class SizePredicateQuery7(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val predicate: (Int) -> Boolean
) : Query {
    override fun result(eff: QueryEffect, m: Any?) = (m as Map<*, *>).let { predicate(it.size).asQueryResultType() }
}
