/*
 * Evaluates the wrapped query on the same state, reads its result as a boolean and transforms that
 * boolean with f.
 */
package com.welredor.queryengine.queries

internal class MapQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val f: (Boolean) -> Boolean,
    private val query: Query
) : Query {
    override fun result(eff: QueryEffect, m: Any) = f(query.result(eff, m).asBoolean()).asQueryResultType()
}
