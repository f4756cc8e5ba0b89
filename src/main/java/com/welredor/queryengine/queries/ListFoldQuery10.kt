/*
 * Folds a list of states with the underlying query's monoid, starting from its identity so an
 * empty list yields the identity, then evaluates that query.
 */
package com.welredor.queryengine.queries

internal class ListFoldQuery10(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val underlyingQuery: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as List<*>).fold(underlyingQuery.queryMonoid.identity) { rr, mm ->
        underlyingQuery.queryMonoid.append(rr, mm)
    }.let { underlyingQuery.result(eff, it) }
}
