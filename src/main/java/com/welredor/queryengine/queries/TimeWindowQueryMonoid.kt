/*
 * Merges two TimeWindowMonoidStates bucket by bucket. The lower bound n becomes the larger of the
 * two, buckets below it are dropped, and values sharing a bucket are combined with the underlying
 * monoid.
 */
package com.welredor.queryengine.queries

import kotlin.math.max

internal class TimeWindowQueryMonoid(
    override val identity: Any?,
    private val underlying: Query
) : QueryMonoid {
    override fun append(a: Any?, b: Any?): Any? {
        b as Queries.TimeWindowMonoidState<*>
        a as Queries.TimeWindowMonoidState<*>

        // A null bound yields to the other side's bound; for example, bounds 3 and null give 3, so
        // a bucket at 2 on either side is dropped.
        val combinedN = when {
            a.n == null && b.n == null -> Long.MIN_VALUE
            a.n == null && b.n != null -> b.n
            a.n != null && b.n == null -> a.n
            a.n != null && b.n != null -> max(a.n, b.n)
            else -> Long.MIN_VALUE
        }

        // Buckets older than the combined lower bound are dropped
        val allTimesA = a.m.keys.filter { it >= combinedN }
        val allTimesB = b.m.keys.filter { it >= combinedN }
        val allTimes = (allTimesA + allTimesB).toSet()

        return Queries.TimeWindowMonoidState<Any?>(
            n = combinedN,
            m = allTimes.map { time ->
                val valA = a.m[time] ?: underlying.queryMonoid.identity
                val valB = b.m[time] ?: underlying.queryMonoid.identity
                // Merged entries equal to the identity are left out of the map.
                time to underlying.queryMonoid.append(valA, valB)
            }.filter { (_, entry) -> entry != underlying.queryMonoid.identity }.toMap()
        )
    }
}
