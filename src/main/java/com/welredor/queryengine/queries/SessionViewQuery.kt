/*
 * Reads a SessionViewQueryState and passes its inner state to the underlying query only for a
 * matching session.
 */
package com.welredor.queryengine.queries

internal class SessionViewQuery(
    override val queryMonoid: QueryMonoid,
    override val delta: QueryDelta,
    private val underlyingQuery: Query,
    private val getter: (QueryEffect) -> String?
) : Query {
    override fun result(eff: QueryEffect, m: Any?): QueryResultType {
        m as Queries.SessionViewQueryState<*>

        // Only the state recorded for the current UUID counts
        val typedM = if (m.uuid != null && m.uuid == getter(eff)) {
            m.m
        } else {
            // A null uuid, or one from another session, falls back to the identity, so the
            // underlying query sees an empty state.
            underlyingQuery.queryMonoid.identity
        }

        return underlyingQuery.result(eff, typedM)
    }
}
