/*
 * Builds composable queries over events whose property values have type P. Each query bundles a
 * monoid over its own state, a result function over that state and the current QueryEffect, and a
 * delta that lifts one event into a CRDTState and interprets a CRDTState back into monoid state.
 * Leaf queries count, sum, take the max of, or count distinct sessions among events matching a
 * name and filter. Combinators such as and/or/sum, lastN/firstN, time windows and session or view
 * scoping wrap subqueries, nesting their CRDT states under "a"/"b" keys and reusing their monoids
 * and result functions. Segment and lookalike queries lift nothing and read only the QueryEffect
 * when their result is asked for.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.PropertyType
import com.welredor.queryengine.state.CRDTGroup
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.ExtendedAlgebra
import com.welredor.queryengine.state.Num
import com.welredor.queryengine.state.PrimitiveCommands
import com.welredor.queryengine.state.PrimitiveOperation
import com.welredor.queryengine.state.StateNode
import com.welredor.queryengine.state.StatePayload

/**
 * All number and string conversions of property values go through prop, and predicates supplies
 * the default result predicate of the leaf queries.
 */
class Queries<P>(
    private val prop: PropertyType<P>,
    private val predicates: Predicates<P>,
) {

    /**
     * Every event-matching lift reads the event name from this path and compares it with
     * eventIdentifier.
     */
    private val namePath = listOf("name")
    internal val timePath = listOf("time")

    /**
     * Returns only whether the segment is set for dpid, but records the activation when the
     * segment is set or when negativelyTargeted is true, so a negatively targeted segment is
     * recorded even though false is returned; this runs on every result evaluation of a
     * third-party query.
     */
    internal fun activateThirdParty(eff: QueryEffect, dpid: String, sid: String, negativelyTargeted: Boolean, activationId: String): Boolean {
        val inThirdParty = isInThirdParty(eff, dpid, sid)
        if (negativelyTargeted || inThirdParty) {
            eff.setSegmentActivation(dpid, sid, activationId)
        }
        return inThirdParty
    }

    /**
     * Stops at the first false result; an empty list yields true.
     */
    private fun andList(fs: List<(Unit) -> Boolean>) = boolLoop(fs, false)
    private fun asNumber(p: P?): Double? = p?.let { prop.asNumber(it) }
    /**
     * A null input and a null from prop.asNumber both raise IllegalArgumentException with the same
     * message.
     */
    @Suppress("USELESS_CAST")
    internal fun asNumberOrThrow(p: P?): Double =
        ((p ?: throw IllegalArgumentException("value mustn't be null")).let { prop.asNumber(it) } as Double?)
            ?: throw IllegalArgumentException("value mustn't be null")

    /**
     * A null value is passed through without calling prop.
     */
    internal fun asString(p: P?): String? = p?.let { prop.asString(it) }

    // Stops at the first function returning shortCircuit; otherwise yields its negation.
    private fun boolLoop(fs: List<(Unit) -> Boolean>, shortCircuit: Boolean) =
        fs.fold(!shortCircuit) { acc, f ->
            if (acc == shortCircuit) acc
            else f(Unit)
        }

    /**
     * The monoid state is a list holding one state per subquery, combined index by index. The
     * result wraps each subquery result in a thunk cast to Boolean so fs can skip the rest. Lift
     * nests the subquery states with listToCRDTState and interpret unpacks them with
     * crdtStateToMonoidState; lift needs at least one subquery, since the fold starts from the
     * first state.
     */
    fun <M> andOrQueries(
        subqueries: List<Query<M, P>>,
        fs: (List<(Unit) -> Boolean>) -> Boolean,
    ): Query<List<M>, P> = query(
        monoid = queryMonoid<List<M>>(
            { a, b -> subqueries.mapIndexed { i, subquery -> subquery.queryMonoid.combine(a[i], b[i]) } },
            subqueries.map { it.queryMonoid.identity },
        ),

        function = { eff, state ->
            fs(subqueries.mapIndexed { i, subquery -> { _: Unit -> subquery.result(eff, state[i]) as Boolean } })
        },

        delta = queryDelta(
            lift = { evt, eff ->
                listToCRDTState(subqueries.map { it.delta.lift(evt, eff) })
            },

            interpret = { s, eff ->
                crdtStateToMonoidState(subqueries, s, eff)
            }
        ),
    )

    /**
     * True only when every subquery result is true, evaluated left to right and stopping at the
     * first false.
     */
    fun <M> andQueries(subqueries: List<Query<M, P>>): Query<List<M>, P> =
        andOrQueries(subqueries) { andList(it) }

    /**
     * Two-query form with a Pair as state; lift stores q1's state under "a" and q2's under "b",
     * and the result skips q2 when q1 is false.
     */
    fun <M1, M2> andQuery(q1: Query<M1, P>, q2: Query<M2, P>): Query<Pair<M1, M2>, P> = query(
        monoid = queryMonoid<Pair<M1, M2>>(
            { a, b -> Pair(q1.queryMonoid.combine(a.first, b.first), q2.queryMonoid.combine(a.second, b.second)) },
            Pair(q1.queryMonoid.identity, q2.queryMonoid.identity),
        ),

        function = { eff, state ->
            andList(
                listOf(
                    { _: Unit -> q1.result(eff, state.first) as Boolean },
                    { _: Unit -> q2.result(eff, state.second) as Boolean },
                )
            )
        },

        delta = queryDelta(
            lift = { evt, eff ->
                makeAndOrQuery(q1.delta.lift(evt, eff), q2.delta.lift(evt, eff))
            },

            interpret = { s, eff ->
                val map = s?.asStringGroup()
                if (map != null) {
                    // A missing key hands null to that subquery's interpret, which then applies
                    // its own default.
                    q1.delta.interpret(map["a"], eff) to q2.delta.interpret(map["b"], eff)
                } else {
                    // Without a string group, such as for a null state, both sides fall back to
                    // their monoid identities.
                    q1.queryMonoid.identity to q2.queryMonoid.identity
                }
            }
        ),
    )

    /**
     * Counts events whose name equals eventIdentifier and that pass filter; each match lifts to a
     * singleton tuple holding 1 with an Add operation, and interpret reads the number back as a
     * Long, 0 when there is no state. The count is handed to predicate to form the result.
     */
    fun countWhere(
        eventIdentifier: String,
        filter: (PropertyObject<P>) -> Boolean,
        predicate: (Long) -> Any? = predicates.id(),
    ): Query<Long, P> = query(
        monoid = queryMonoid<Long>({ a, b -> a + b }, 0L),

        function = { _, state -> predicate(state) as QueryResultType },

        delta = queryDelta(
            lift = { evt, _ ->
                if (asString(evt.getProperty(namePath)) == eventIdentifier && filter(evt)) {
                    CRDTState.SingletonTupleState(PrimitiveOperation.Add(1), 1L)
                } else null
            },

            interpret = { s, _ ->
                s?.asSingletonTuple()?.number?.toLong() ?: 0L
            }
        ),
    )

    /**
     * The state maps session id to a number, and the result passes the number of distinct keys to
     * predicate. Combining with map plus lets right-hand entries replace left-hand ones, so {s1:1}
     * + {s1:1, s2:1} has size 2, not 3. Events without a session_id are never lifted.
     */
    fun distinctSessionCountQuery(
        eventIdentifier: String,
        filter: (PropertyObject<P>) -> Boolean,
        predicate: (Number) -> Any?,
        maxN: Number,
    ): Query<Map<String, Number>, P> = query(
        monoid = queryMonoid<Map<String, Number>>({ a, b -> a + b }, emptyMap()),

        function = { _, state -> predicate(state.size) as QueryResultType },

        delta = queryDelta(
            lift = { evt, _ ->
                val sessionId = distinctSessionCountQuerySessionId(this, evt)
                if (sessionId != null && asString(evt.getProperty(namePath)) == eventIdentifier && filter(evt)) {
                    // The match lifts to a CountLimit group capped by maxN.toInt(), so any
                    // fraction of maxN is dropped, holding one entry that maps the session to a
                    // tuple containing 1.
                    CRDTState(
                        StateNode(
                            PrimitiveCommands(listOf(PrimitiveOperation.Add())),
                            StatePayload.StringGroup(
                                CRDTGroup.CountLimit(
                                    maxN.toInt(),
                                    null,
                                    mapOf(sessionId to CRDTState(StatePayload.Tuple.values(listOf(Num.NInt(1L))))),
                                )
                            ),
                        )
                    )
                } else null
            },

            interpret = { s, _ ->
                s?.asCountLimitedGroup()?.group?.mapValues { (_, state) ->
                    state.state.value()?.payload?.asTuple()?.value?.get(0)?.value()?.number ?: 0
                } ?: emptyMap()
            }
        ),
    )

    /**
     * Same as countWhere, but combine caps the total at cutoff: with the default cutoff 1, 0+1
     * gives 1 and 1+1 gives min(2, 1) = 1, so the count records only whether a match happened. The
     * lifted Add operation also carries cutoff.
     */
    fun boundedCountWhere(
        eventIdentifier: String,
        filter: (PropertyObject<P>) -> Boolean,
        predicate: (Long) -> Any? = predicates.id(),
        cutoff: Long = 1L,
    ): Query<Long, P> = query(
        monoid = queryMonoid<Long>({ a, b -> minOf(a + b, cutoff) }, 0L),

        function = { _, state -> predicate(state) as QueryResultType },

        delta = queryDelta(
            lift = { evt, _ ->
                if (asString(evt.getProperty(namePath)) == eventIdentifier && filter(evt)) {
                    CRDTState.SingletonTupleState(PrimitiveOperation.Add(1, Num.NInt(cutoff)), 1L)
                } else null
            },

            interpret = { s, _ ->
                s?.asSingletonTuple()?.number?.toLong() ?: 0L
            }
        ),
    )

    /**
     * The monoid keeps the first n items of the concatenation: with n = 2, [a1, a2] + [b1] stays
     * [a1, a2]. The kept states are folded with the underlying monoid before its result is taken.
     * The delta is taken from lastN, whose lift and interpret do not depend on n, so the two
     * queries differ only in which end of the list their monoid keeps.
     */
    fun <M> firstN(underlyingQuery: Query<M, P>, eventIdentifier: String, n: Number): Query<List<M>, P> = query(
        monoid = queryMonoid<List<M>>({ a, b -> (a + b).take(n.toInt()) }, emptyList()),

        function = { eff, state ->
            underlyingQuery.result(eff, state.fold(underlyingQuery.queryMonoid.identity, underlyingQuery.queryMonoid::combine))
        },

        delta = lastN(underlyingQuery, eventIdentifier, n, -1).delta,
    )

    /**
     * Ignores events; the result is whether segment is set under the "1p" provider, and unlike
     * thirdPartyQuery it records no activation.
     */
    fun firstPartyQuery(segment: String): Query<Unit, P> = query(
        monoid = queryMonoid<Unit>({ _, _ -> Unit }, Unit),

        function = { eff, _ -> isInThirdParty(eff, "1p", segment) },

        delta = queryDelta(
            lift = { _, _ -> null },
            interpret = { _, _ -> Unit }
        ),
    )

    /**
     * The identity is negative infinity, so with no matching event predicate receives
     * Double.NEGATIVE_INFINITY.
     */
    fun maxWhere(
        eventIdentifier: String,
        filter: (PropertyObject<P>) -> Boolean,
        property: List<String>,
        predicate: (Number) -> Any? = predicates.id(),
    ): Query<Number, P> = query(
        monoid = queryMonoid<Number>({ a, b -> maxOf(a.toDouble(), b.toDouble()) }, Double.NEGATIVE_INFINITY),

        function = { _, state -> predicate(state) as QueryResultType },

        delta = queryDelta(
            lift = { evt, _ ->
                if (asString(evt.getProperty(namePath)) == eventIdentifier && filter(evt)) {
                    // An event missing the property, or whose value does not convert to a number,
                    // lifts to null and leaves the max unchanged.
                    evt.getProperty(property)?.let { asNumber(it) }?.let { number ->
                        CRDTState.SingletonTupleStateWithDouble(PrimitiveOperation.Max(1), number.toDouble())
                    }
                } else null
            },

            interpret = { s, _ ->
                s?.asSingletonTuple()?.number?.toDouble() ?: Double.NEGATIVE_INFINITY
            }
        ),
    )

    /**
     * Interpret returns the first tuple slot minus the second, and 0.0 when there is no state, so
     * positive and negative amounts are accumulated apart and only netted at the end.
     */
    fun sumWhere(
        eventIdentifier: String,
        filter: (PropertyObject<P>) -> Boolean,
        property: List<String>,
        predicate: (Number) -> Any? = predicates.id(),
    ): Query<Number, P> = query(
        monoid = queryMonoid<Number>({ a, b -> a.toDouble() + b.toDouble() }, 0.0),

        function = { _, state -> predicate(state) as QueryResultType },

        delta = queryDelta(
            lift = { evt, _ ->
                if (asString(evt.getProperty(namePath)) == eventIdentifier && filter(evt)) {
                    evt.getProperty(property)?.let { asNumber(it) }?.let { number ->
                        val doubleValue = number.toDouble()
                        // Negative amounts go into the second slot, which is subtracted on interpret.
                        if (doubleValue < 0.0) {
                            // The second slot stores the magnitude -doubleValue, and the first
                            // slot is Null, so this event adds nothing to the positive side.
                            CRDTState(
                                PrimitiveCommands(listOf(PrimitiveOperation.Add(2))),
                                StatePayload.Tuple(listOf(ExtendedAlgebra.Null, ExtendedAlgebra.Value(Num.NFloat(-doubleValue)))),
                            )
                        } else {
                            // Zero counts as non-negative and goes into the one-element tuple with
                            // only the first slot.
                            CRDTState(
                                PrimitiveCommands(listOf(PrimitiveOperation.Add(2))),
                                StatePayload.Tuple(listOf(ExtendedAlgebra.Value(Num.NFloat(doubleValue)))),
                            )
                        }
                    }
                } else null
            },

            interpret = { s, _ ->
                s?.asPair()?.let { (left, right) -> left.number.toDouble() - right.number.toDouble() } ?: 0.0
            }
        ),
    )

    // The state is nested left to right: "a" holds the earlier subqueries, "b" the last one.
    private fun <M> crdtStateToMonoidState(
        subqueries: List<Query<M, P>>,
        st: CRDTState?,
        eff: QueryEffect,
    ): List<M> {
        var prev = st
        // Every subquery starts from its identity, so any subquery whose state is missing keeps
        // the identity in the output.
        val out = subqueries.map { it.queryMonoid.identity }.toMutableList()
        // A single subquery's state is not nested, so it is interpreted as is.
        if (subqueries.size == 1 && st != null) out[0] = interpretSubquery(subqueries, eff, 0, st)
        // For three subqueries the state is {a: {a: s0, b: s1}, b: s2}: at i = 2 "b" gives s2 and
        // the loop descends into "a"; at i = 1 "b" gives s1 and "a" gives s0. The loop stops at
        // the first level that is not a string group.
        for (i in subqueries.lastIndex downTo 1) {
            val stringGroup = prev?.asStringGroup() ?: break

            val b2 = stringGroup["b"]

            if (b2 != null) out[i] = interpretSubquery(subqueries, eff, i, b2)

            val a = stringGroup["a"]

            // Only at the innermost level is "a" a subquery state rather than another nested
            // group.
            if (a != null && i == 1) out[0] = interpretSubquery(subqueries, eff, 0, a)

            prev = stringGroup["a"]
        }

        return out.toList()
    }

    private fun <M, P> interpretSubquery(list: List<Query<M, P>>, effect: QueryEffect, i: Int, state: CRDTState): M =
        list[i].delta.interpret(state, effect)

    /**
     * Returns null when the event has no session_id property, since asString passes null through.
     */
    private fun <P> distinctSessionCountQuerySessionId(queries: Queries<P>, obj: PropertyObject<P>): String? =
        obj.getProperty(listOf("session_id")).let { queries.asString(it) }

    /**
     * Adapts two lambdas into an ExternalQuery, with interpret returning a final QueryResult
     * rather than monoid state.
     */
    private fun externalQuery(lift: (PropertyObject<P>, QueryEffect) -> CRDTState?, interpret: (CRDTState?, QueryEffect) -> QueryResult): ExternalQuery<P> =
        object : ExternalQuery<P> {
            override fun lift(evt: PropertyObject<P>, eff: QueryEffect): CRDTState? = lift.invoke(evt, eff)
            override fun interpret(s: CRDTState?, eff: QueryEffect): QueryResult = interpret.invoke(s, eff)
        }

    /**
     * A missing provider or a missing segment both count as false.
     */
    internal fun isInThirdParty(eff: QueryEffect, dpid: String, sid: String) =
        (eff.segments[dpid]?.get(sid) ?: false)

    /**
     * The monoid keeps the last n items of the concatenation: with n = 2, [a1, a2] + [b1] becomes
     * [a2, b1]. Each interpreted state becomes a one-element list, and the result folds the kept
     * states with the underlying monoid. With n = 0 the list is always empty and the result sees
     * only the identity.
     */
    fun <M> lastN(
        underlyingQuery: Query<M, P>,
        eventIdentifier: String,
        n: Number,
        sgn: Number = 1,
    ): Query<List<M>, P> = query(
        monoid = queryMonoid<List<M>>({ a, b -> (a + b).takeLast(n.toInt()) }, emptyList()),

        function = { eff, state ->
            underlyingQuery.result(eff, state.fold(underlyingQuery.queryMonoid.identity, underlyingQuery.queryMonoid::combine))
        },

        delta = queryDelta(
            lift = { evt, eff -> underlyingQuery.delta.lift(evt, eff) },
            interpret = { s, eff -> listOf(underlyingQuery.delta.interpret(s, eff)) }
        ),
    )

    // Folds the states left to right into nested "a"/"b" pairs.
    private fun listToCRDTState(states: List<CRDTState?>): CRDTState? =
        states.drop(1).fold<CRDTState?, CRDTState?>(states[0]) { a, b ->
            CRDTState(buildMap<String, CRDTState> {
                // Null states are left out of the group; when both are null the group is empty but
                // still non-null, unlike in makeAndOrQuery.
                if (a != null) put("a", a)
                if (b != null) put("b", b)
            })
        }

    /**
     * Ignores events and recomputes the score from the effect on every result call, then hands it
     * to obs.
     */
    fun lookalikeModelQuery(modelId: String, obs: (Double) -> Boolean): Query<Unit, P> {
        fun score(eff: QueryEffect) = lookalikeModelScore(eff.segmentsArray, eff.lookalikeModels, modelId)

        return query(
            monoid = queryMonoid<Unit>({ _, _ -> Unit }, Unit),

            function = { eff, _ -> obs(score(eff)) },

            delta = queryDelta(
                lift = { _, _ -> null },
                interpret = { _, _ -> Unit }
            ),
        )
    }

    /**
     * lookalikes maps model id to segment group, then to element, then to a weight. If any element
     * in segments has a weight in the model, the score is the sigmoid of the "1p"/"const"
     * intercept plus the weights of all listed elements. For example, weights 0.5 and 1.0 with
     * intercept -1.5 sum to 0, giving 0.5. With no match the score is 0.0.
     */
    private fun lookalikeModelScore(segments: Map<String, List<String>>, lookalikes: Map<String, Map<String, Map<String, Double>>>, modelId: String): Double {
        // Logistic function 1 / (e^-d + 1), so d = 0 gives 0.5 and large d approaches 1.
        fun lookalikeModelScoreSig(d: Double): Double = 1.0 / (Math.pow(Math.E, -d) + 1.0)

        val lookalikeModel = lookalikes[modelId] ?: mapOf()

        // An empty segments map scores 0.0 without applying the sigmoid.
        if (segments.isEmpty()) return 0.0

        for ((key, value) in segments) {
            if (value.isEmpty()) continue
            for (elem in value) {
                val bool = lookalikeModel[key]?.containsKey(elem) ?: false

                // The first match triggers a sum over every segment, so the loops only decide
                // whether any match exists.
                if (bool) {
                    val b = segments.mapTo(mutableListOf()) { (segment, values) ->
                        values.sumOf {
                            // Elements without a weight in the model contribute 0.
                            val sig = (lookalikeModel[segment]?.get(it) ?: 0.0)

                            sig
                        }
                    }

                    // The intercept defaults to 0 when the model has no "1p" group or no "const"
                    // entry.
                    val intercept = lookalikeModel["1p"]?.get("const") ?: 0.0

                    return lookalikeModelScoreSig(b.fold(intercept) { acc, a -> acc + a.toDouble() })
                }
            }
        }

        return 0.0; // No segment of the model matched
    }

    /**
     * Returns null when neither side lifted anything, so an event that matches neither subquery
     * produces no state.
     */
    private fun makeAndOrQuery(a: CRDTState?, b: CRDTState?) = when {
        a != null || b != null -> CRDTState(buildMap<String, CRDTState> {
            if (a != null) put("a", a)
            if (b != null) put("b", b)
        })
        else -> null
    }

    /**
     * Interpret runs the delta's interpret and then the query's result, so the external form goes
     * straight from a CRDT state to a final result.
     */
    fun <MonoidState> makeQuery(query: Query<MonoidState, P>): ExternalQuery<P> {
        val result = { eff: QueryEffect, state: MonoidState -> query.result(eff, state) }

        return externalQuery(
            lift = { evt, eff -> query.delta.lift(evt, eff) },
            interpret = { s, eff -> result(eff, query.delta.interpret(s, eff)) }
        )
    }

    /**
     * Keeps the monoid and delta unchanged and only maps the result; the wrapped query's result
     * must be a Boolean or the cast throws ClassCastException.
     */
    fun <S> mapQuery(f: (Boolean) -> Any?, query: Query<S, P>): Query<S, P> {
        val queryMonoid = query.queryMonoid
        val delta = query.delta
        return this.query(
            monoid = queryMonoid,
            function = { eff, state -> f(query.result(eff, state) as Boolean) as QueryResultType },
            delta = delta,
        )
    }

    /**
     * Stops at the first true result; an empty list yields false.
     */
    private fun orList(fs: List<(Unit) -> Boolean>) = boolLoop(fs, true)

    /**
     * True when any subquery result is true, evaluated left to right and stopping at the first
     * true.
     */
    fun <M> orQueries(subqueries: List<Query<M, P>>): Query<List<M>, P> =
        andOrQueries(subqueries) { orList(it) }

    /**
     * Same state layout as andQuery; q2's result is not computed when q1's is already true.
     */
    fun <M1, M2> orQuery(q1: Query<M1, P>, q2: Query<M2, P>): Query<Pair<M1, M2>, P> = query(
        monoid = queryMonoid<Pair<M1, M2>>(
            { a, b -> Pair(q1.queryMonoid.combine(a.first, b.first), q2.queryMonoid.combine(a.second, b.second)) },
            Pair(q1.queryMonoid.identity, q2.queryMonoid.identity),
        ),

        function = { eff, state ->
            orList(
                listOf(
                    { _: Unit -> q1.result(eff, state.first) as Boolean },
                    { _: Unit -> q2.result(eff, state.second) as Boolean },
                )
            )
        },

        delta = queryDelta(
            lift = { evt, eff ->
                makeAndOrQuery(q1.delta.lift(evt, eff), q2.delta.lift(evt, eff))
            },

            interpret = { s, eff ->
                val map = s?.asStringGroup()
                if (map != null) {
                    Pair(q1.delta.interpret(map["a"], eff), q2.delta.interpret(map["b"], eff))
                } else {
                    Pair(q1.queryMonoid.identity, q2.queryMonoid.identity)
                }
            }
        ),
    )

    private fun <MonoidState> query(
        monoid: QueryMonoid<MonoidState>,
        function: (QueryEffect, MonoidState) -> QueryResultType,
        delta: QueryDelta<MonoidState, P>,
    ): Query<MonoidState, P> {
        // The local alias keeps the object's delta initializer from being read as the delta
        // property it is defining.
        val queryDelta = delta
        return object : Query<MonoidState, P> {
            override val queryMonoid: QueryMonoid<MonoidState> = monoid
            override val delta: QueryDelta<MonoidState, P> = queryDelta
            override fun result(eff: QueryEffect, state: MonoidState): QueryResultType = function(eff, state)
        }
    }

    /**
     * Adapts the lift and interpret lambdas into a QueryDelta.
     */
    private fun <MonoidState> queryDelta(lift: (PropertyObject<P>, QueryEffect) -> CRDTState?, interpret: (CRDTState?, QueryEffect) -> MonoidState): QueryDelta<MonoidState, P> =
        object : QueryDelta<MonoidState, P> {
            override fun lift(evt: PropertyObject<P>, eff: QueryEffect): CRDTState? = lift.invoke(evt, eff)
            override fun interpret(s: CRDTState?, eff: QueryEffect): MonoidState = interpret.invoke(s, eff)
        }

    /**
     * States are merged and folded with combine starting from identity, so append is expected to
     * be associative with identity as a neutral element.
     */
    private fun <S> queryMonoid(append: (S, S) -> S, identity: S): QueryMonoid<S> {
        val initial = identity
        return object : QueryMonoid<S> {
            override val identity: S = initial
            override fun combine(a: S, b: S): S = append(a, b)
        }
    }

    /**
     * Same as thirdPartyQuery, with dataProvider used as the provider key in the effect's
     * segments.
     */
    fun secondPartyQuery(dataProvider: String, segment: String, negativelyTargeted: Boolean, activationId: String): Query<Unit, P> =
        thirdPartyQuery(dataProvider, segment, negativelyTargeted, activationId)

    /**
     * Scopes the query to the effect's sessionId, keeping only events whose session_id property
     * equals it.
     */
    fun <M> sessionQuery(underlyingQuery: Query<M, P>): Query<SessionViewQueryState<M>, P> =
        sessionViewQuery<M>({ eff -> eff.sessionId }, listOf("session_id"), 1800000)(underlyingQuery)

    /**
     * The state tags the wrapped state with the id it belongs to. Combine merges states that share
     * an id and otherwise keeps the right-hand state whole: (s1, x) + (s2, y) gives (s2, y). The
     * result uses the stored state only when its id equals the current id, and falls back to the
     * identity otherwise. Lift drops events whose prop value differs from the current id.
     */
    private fun <M> sessionViewQuery(
        getter: (QueryEffect) -> String?,
        prop: List<String>,
        windowSize: Int = 1800000,
    ): (Query<M, P>) -> Query<SessionViewQueryState<M>, P> = { query ->
        this.query(
            monoid = queryMonoid<SessionViewQueryState<M>>(
                { a, b ->
                    if (a.uuid == b.uuid) SessionViewQueryState(b.uuid, query.queryMonoid.combine(a.m, b.m)) else b
                },
                SessionViewQueryState(null, query.queryMonoid.identity),
            ),

            function = { eff, state ->
                query.result(eff, if (state.uuid == getter(eff)) state.m else query.queryMonoid.identity)
            },

            delta = queryDelta(
                lift = { evt, eff ->
                    if (asString(evt.getProperty(prop)) == getter(eff)) query.delta.lift(evt, eff) else null
                },

                interpret = { s, eff ->
                    SessionViewQueryState(getter(eff), query.delta.interpret(s, eff))
                }
            ),
        )
    }

    /**
     * Both subquery results are cast to Number and added as doubles before predicate sees them, so
     * each subquery must yield a number; the state layout matches andQuery.
     */
    fun <M1, M2> sumQuery(q1: Query<M1, P>, q2: Query<M2, P>, predicate: (Number) -> Any?): Query<Pair<M1, M2>, P> = query(
        monoid = queryMonoid<Pair<M1, M2>>(
            { a, b -> Pair(q1.queryMonoid.combine(a.first, b.first), q2.queryMonoid.combine(a.second, b.second)) },
            Pair(q1.queryMonoid.identity, q2.queryMonoid.identity),
        ),

        function = { eff, state ->
            predicate(
                (q1.result(eff, state.first) as Number).toDouble() + (q2.result(eff, state.second) as Number).toDouble()
            ) as QueryResultType
        },

        delta = queryDelta(
            lift = { evt, eff ->
                makeAndOrQuery(q1.delta.lift(evt, eff), q2.delta.lift(evt, eff))
            },

            interpret = { s, eff ->
                val map = s?.asStringGroup()
                if (map != null) {
                    Pair(q1.delta.interpret(map["a"], eff), q2.delta.interpret(map["b"], eff))
                } else {
                    Pair(q1.queryMonoid.identity, q2.queryMonoid.identity)
                }
            }
        ),
    )

    /**
     * The state holds the first bucket still in the window and a map from bucket to underlying
     * state. Interpret files the interpreted state under the bucket of eff.clockMillis and starts
     * the window at the bucket of clockMillis - t_. For example, t_ = 1000 and k_ = 100 give width
     * 10, and now = 5003 gives bucket 500 with start bucket 400.
     */
    fun <M> timeWindow(
        underlyingQuery: Query<M, P>,
        t_: Number,
        k_: Number = 100L,
    ): Query<TimeWindowMonoidState<M>, P> = run {
        // Width of one of the k_ buckets covering the window t_.
        val bucketWidth = kotlin.math.ceil(t_.toDouble() / k_.toDouble())

        // floor, not truncation, so negative times also round down to the lower bucket.
        fun bucket(time: Long): Long = kotlin.math.floor(time / bucketWidth).toLong()

        fun <A> lift(now: Long, time: Long, value: A): TimeWindowMonoidState<A> =
            TimeWindowMonoidState(bucket(now - t_.toLong()), mapOf(bucket(time) to value))

        query(
            monoid = queryMonoid<TimeWindowMonoidState<M>>(
                { a, b ->
                    val start = maxOf(a.n ?: Long.MIN_VALUE, b.n ?: Long.MIN_VALUE)
                    // Combine keeps the later start and drops older buckets, merging states that
                    // fall in the same bucket; the identity's Long.MIN_VALUE start never drops
                    // anything.
                    val merged = (a.m.keys + b.m.keys).filter { it >= start }.associateWith { key ->
                        when {
                            key !in a.m -> b.m.getValue(key)
                            key !in b.m -> a.m.getValue(key)
                            else -> underlyingQuery.queryMonoid.combine(a.m.getValue(key), b.m.getValue(key))
                        }
                    }
                    TimeWindowMonoidState(start, merged)
                },
                TimeWindowMonoidState(Long.MIN_VALUE, mapOf()),
            ),

            function = { eff, state ->
                underlyingQuery.result(
                    eff,
                    state.m.values.fold(underlyingQuery.queryMonoid.identity, underlyingQuery.queryMonoid::combine)
                )
            },

            delta = queryDelta(
                lift = { evt, eff -> underlyingQuery.delta.lift(evt, eff) },
                interpret = { s, eff ->
                    lift(eff.clockMillis, eff.clockMillis, underlyingQuery.delta.interpret(s, eff))
                }
            ),
        )
    }

    /**
     * Scopes the query to the effect's viewId, keeping only events whose view_id property equals
     * it.
     */
    fun <M> viewQuery(underlyingQuery: Query<M, P>): Query<SessionViewQueryState<M>, P> =
        sessionViewQuery<M>({ eff -> eff.viewId }, listOf("view_id"), 300000)(underlyingQuery)

    /**
     * Ignores events; evaluating the result calls activateThirdParty, which may record an
     * activation on the effect.
     */
    fun thirdPartyQuery(dataProvider: String, segment: String, negativelyTargeted: Boolean, activationId: String): Query<Unit, P> =
        query(
            monoid = queryMonoid<Unit>({ _, _ -> Unit }, Unit),

            function = { eff, _ ->
                activateThirdParty(eff, dataProvider, segment, negativelyTargeted, activationId)
            },

            delta = queryDelta(
                lift = { _, _ -> null },
                interpret = { _, _ -> Unit }
            ),
        )

    /**
     * uuid is the session or view id the state m belongs to; it is null in the monoid identity.
     */
    data class SessionViewQueryState<M>(
        val uuid: String?,
        val m: M,
    )

    /**
     * n is the first bucket still inside the window, and m holds one underlying state per bucket.
     */
    data class TimeWindowMonoidState<M>(val n: Long?, val m: Map<Long, M>)
}
