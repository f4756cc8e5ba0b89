/*
 * Ignores its Unit state, fetches the lookalike score for modelId under the current effect and
 * returns whether obs accepts that score.
 */
package com.welredor.queryengine.queries

internal class LookalikeModelQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val obs: (Double) -> Boolean,
    private val queries: Queries<*>,
    private val modelId: String
) : Query {

    override fun result(eff: QueryEffect, m: Any) =
        (m as Unit).let { _ -> obs(Queries.lookalikeModelQueryScore(queries, modelId, eff)).asQueryResultType() }
}
