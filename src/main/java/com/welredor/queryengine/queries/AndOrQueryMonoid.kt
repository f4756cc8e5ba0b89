/*
 * Merges two lists of per-subquery states element by element, each pair with that subquery's own
 * monoid.
 */
package com.welredor.queryengine.queries

internal class AndOrQueryMonoid(
    override val identity: Any,
    private val subqueries: List<Query>
) : QueryMonoid {
    override fun append(a: Any, b: Any) = (b as List<*>).let { bm ->
        (a as List<*>).zip(subqueries).zip(bm).map { (ab, bn) -> ab.second.queryMonoid.append(ab.first, bn) }
    }
}
