/*
 * Reduces a list of states to one through the underlying monoid, beginning at its identity (an
 * empty list yields the identity), and evaluates the underlying query on it.
 */
package com.welredor.queryengine.queries

internal class ListFoldQuery12(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val underlyingQuery: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any) = (m as List<*>).fold(underlyingQuery.queryMonoid.identity) { rr, mm ->
        underlyingQuery.queryMonoid.append(rr, mm)
    }.let { underlyingQuery.result(eff, it) }
}
