/*
 * Keeps no state of its own, since the state must be Unit. Its result comes from
 * queries.activateThirdParty, called with the effect and the fixed provider, segment, flag and id.
 */
package com.welredor.queryengine.queries

internal class ThirdPartyQuery<P>(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val queries: Queries<P>,
    private val dataProvider: String,
    private val segment: String,
    private val negativelyTargeted: Boolean,
    private val activationId: String
) : Query {
    override fun result(eff: QueryEffect, m: Any?): QueryResultType {
        m as Unit

        return asQueryResultType(queries.activateThirdParty(eff, dataProvider, segment, negativelyTargeted, activationId))
    }
}
