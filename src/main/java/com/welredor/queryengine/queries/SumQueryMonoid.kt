/*
 * Adds two numeric states as Doubles, so 2 and 3 give 5.0.
 */
package com.welredor.queryengine.queries

internal class SumQueryMonoid(override val identity: Any) : QueryMonoid {
    override fun append(a: Any, b: Any) = (a as Number).toDouble() + (b as Number).toDouble()
}
