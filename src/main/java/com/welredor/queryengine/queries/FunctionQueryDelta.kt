/*
 * Turns two supplied functions into a QueryDelta, so lift and interpret pass their arguments
 * straight to the lifter and interpreter given at construction.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTState

internal class FunctionQueryDelta(
    private val lifter: (PropertyObject, QueryEffect) -> CRDTState?,
    private val interpreter: (CRDTState?, QueryEffect?) -> Any?
) : QueryDelta {
    override fun interpret(s: CRDTState?, eff: QueryEffect?): Any? {
        return interpreter(s, eff)
    }

    override fun lift(evt: PropertyObject, eff: QueryEffect): CRDTState? {
        return lifter(evt, eff)
    }
}
