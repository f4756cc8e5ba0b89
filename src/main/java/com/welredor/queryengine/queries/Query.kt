package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.state.CRDTState

/**
 * A query result: a Boolean or a Number.
 */
typealias QueryResultType = Any

typealias QueryResult = Any

fun QueryResultType(value: Any): QueryResultType = value

fun QueryResultType.asBoolean(): Boolean = this as Boolean

fun QueryResultType.asNumber(): Number = this as Number

interface QueryMonoid<S> {
    val identity: S

    fun combine(a: S, b: S): S
}

/**
 * Turns an event into CRDT state, and CRDT state back into the monoid state.
 */
interface QueryDelta<M, P> {
    fun lift(evt: PropertyObject<P>, eff: QueryEffect): CRDTState?

    fun interpret(s: CRDTState?, eff: QueryEffect): M
}

interface Query<M, P> {
    val queryMonoid: QueryMonoid<M>
    val delta: QueryDelta<M, P>

    fun result(eff: QueryEffect, state: M): QueryResultType
}

interface ExternalQuery<P> {
    fun lift(evt: PropertyObject<P>, eff: QueryEffect): CRDTState?

    fun interpret(s: CRDTState?, eff: QueryEffect): QueryResult
}

internal val QueryEffect.sessionId: String?
    get() = currentSession

internal val QueryEffect.viewId: String?
    get() = currentView

internal val QueryEffect.clockMillis: Long
    get() = currentTime()

/**
 * An Aho-Corasick automaton: per state its edge characters, their target states, its suffix link
 * and whether a pattern ends there.
 */
class FSMIdentifier(
    val sources: List<CharArray>,
    val targets: List<IntArray>,
    val suArray: IntArray,
    val teArray: BooleanArray,
)

class SubexpressionIdentifier(val expr: Any)
