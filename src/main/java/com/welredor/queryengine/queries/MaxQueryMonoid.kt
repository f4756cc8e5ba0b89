/*
 * Combines two numeric states by taking the larger one as a Double.
 */
package com.welredor.queryengine.queries

internal class MaxQueryMonoid(override val identity: Any) : QueryMonoid {
    override fun append(a: Any, b: Any) = kotlin.math.max((a as Number).toDouble(), (b as Number).toDouble())
}
