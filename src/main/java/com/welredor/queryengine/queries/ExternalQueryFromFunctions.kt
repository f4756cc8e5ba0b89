/*
 * Adapts two plain functions into an ExternalQuery: lift turns an event into a state, and
 * interpret turns a state into a result.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTState

internal class ExternalQueryFromFunctions(
    private val liftFunction: (PropertyObject, QueryEffect) -> CRDTState?,
    private val interpretFunction: (CRDTState, QueryEffect) -> QueryResult
) : ExternalQuery {
    override fun interpret(evt: CRDTState, eff: QueryEffect) = interpretFunction(evt, eff)
    override fun lift(evt: PropertyObject, eff: QueryEffect) = liftFunction(evt, eff)
}
