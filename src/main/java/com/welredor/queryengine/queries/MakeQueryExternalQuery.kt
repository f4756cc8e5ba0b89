/*
 * Builds an ExternalQuery from two queries: lift uses liftQuery's delta, while interpret runs
 * interpretQuery's delta on the state and hands that value, with the effect, to resultFunction.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTState

internal class MakeQueryExternalQuery(
    private val liftQuery: Query,
    private val resultFunction: (QueryEffect, Any?) -> QueryResult,
    private val interpretQuery: Query
) : ExternalQuery {
    override fun interpret(evt: CRDTState, eff: QueryEffect) =
        resultFunction(eff, interpretQuery.delta.interpret(evt, eff))

    override fun lift(evt: PropertyObject, eff: QueryEffect) = liftQuery.delta.lift(evt, eff)
}
