/*
 * Folds all of a TimeWindowMonoidState's bucket values with the underlying monoid, starting from
 * its identity, then asks the underlying query for that total's result.
 */
package com.welredor.queryengine.queries

internal class TimeWindowQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val underlying: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any?): QueryResultType {
        m as Queries.TimeWindowMonoidState<*>

        val flattenedM = m.m.values.fold(underlying.queryMonoid.identity) { acc, a -> underlying.queryMonoid.append(acc, a) }

        return underlying.result(eff, flattenedM)
    }
}
