/*
 * Ignores its Unit state and returns queries.isInThirdParty for the effect, the fixed "1p" tag and
 * the segment, as a query result.
 */
package com.welredor.queryengine.queries

internal class FirstPartyQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val queries: Queries<*>,
    private val segment: String
) : Query {

    override fun result(eff: QueryEffect, m: Any) =
        (m as Unit).let { _ -> queries.isInThirdParty(eff, "1p", segment).asQueryResultType() }
}
