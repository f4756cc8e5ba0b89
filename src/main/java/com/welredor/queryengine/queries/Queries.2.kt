/*
 * Coerces QueryResultType values to Boolean or Number for logical, arithmetic and comparison
 * operators, and unpacks a CRDTState payload into a pair, single value or string map. Each
 * unpacking helper returns null when the payload is not the expected kind.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.state.CRDTGroup
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.Num
import com.welredor.queryengine.state.StateNode
import com.welredor.queryengine.state.StatePayload

fun QueryResultType.and(r: QueryResultType): QueryResultType =
    QueryResultType(this.asBoolean() && r.asBoolean())

fun QueryResultType.or(r: QueryResultType): QueryResultType =
    QueryResultType(this.asBoolean() || r.asBoolean())

/**
 * Both operands are truncated to Long before adding, so 1.9 plus 2.9 gives 3.
 */
fun QueryResultType.plus(r: QueryResultType): Number =
    (this.asNumber().toLong() + r.asNumber().toLong())

fun QueryResultType.equals(r: QueryResultType) =
    (this.asNumber().toLong() == r.asNumber().toLong())

operator fun QueryResultType.compareTo(r: QueryResultType): Int {
    // The sign of the Double difference becomes -1, 0 or 1, and a NaN difference falls through to
    // 0.
    val diff: Double = this.asNumber().toDouble() - r.asNumber().toDouble()
    return when {
        diff < 0.0 -> -1
        diff > 0.0 -> 1
        else -> 0
    }
}

internal fun CRDTState.asPair(): Pair<Num, Num>? =
    when (val v = asTuple()?.value) {
        null -> null
        else -> when (v.size) {
            // A one-element tuple gets 0.0 as its second value, other sizes yield null, and a
            // missing value becomes 0.0.
            2 -> Pair(v[0].value().asPairOrZero(), v[1].value().asPairOrZero())
            1 -> Pair(v[0].value().asPairOrZero(), Num.NFloat(0.0))
            else -> null
        }
    }

private fun Num?.asPairOrZero() =
    this ?: Num.NFloat(0.0)

/**
 * Anything other than a Number or Boolean, such as a String, throws IllegalArgumentException.
 */
fun Any.asQueryResultType(): QueryResultType =
    when (this) {
        is Number -> QueryResultType(this)
        is Boolean -> QueryResultType(this)
        else -> throw IllegalArgumentException("Cannot coerce to QueryResultType: $this")
    }

fun CRDTState.asSingletonTuple(): Num? =
    asTuple()?.value?.let {
        if (it.size == 1) it[0].value() else null
    }

internal fun CRDTState.asStringGroup(): Map<String, CRDTState>? =
    (state.value()?.payload as? StatePayload.StringGroup)?.value
        ?.let { (it as? CRDTGroup.Unbounded<String>)?.value }

private fun CRDTState.asTuple(): StatePayload.Tuple? =
    state.value()?.payload?.asTuple()

private fun StatePayload.asTuple(): StatePayload.Tuple? =
    this as? StatePayload.Tuple
