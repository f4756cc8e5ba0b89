/*
 * Wraps a compute function as a Query whose result is whatever that function returns for the
 * effect and state.
 */
package com.welredor.queryengine.queries

internal class ResultQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val compute: (eff: QueryEffect, m: Any?) -> QueryResultType
) : Query {
    override fun result(eff: QueryEffect, m: Any?): QueryResultType {
        return compute(eff, m)
    }
}
