/*
 * Defines how parsed queries run over a UserState: initialising, processing events, applying
 * environment or external state, each giving a new UserState plus error strings. create builds an
 * Interpreter from the property type and the hashing and encoding functions, parses the project's
 * queries, and hands them to QueryManagerImpl.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.Event
import com.welredor.queryengine.PropertyType
import com.welredor.queryengine.interpreter.Interpreter

interface QueryManager<P> {
    data class Result(
        val userState: UserState,
        val errors: List<String>,
    )

    fun init(userState: UserState, sessionId: String, eventsCache: List<Event<P>>): Result
    fun process(userState: UserState, events: List<Event<P>>): Result
    fun updateEnvironment(userState: UserState, environment: PartialEnvironment): Result

    /**
     * Besides the Result, a String is returned alongside it.
     */
    fun updateExternalState(
        userState: UserState,
        stateMap: String
    ): Pair<Result, String>

    fun calculateDelta(stateMap: QueryStates, lastSent: QueryStates): String

    val queryIds: Set<String>


    companion object {

        @JvmStatic
        fun <P> create(
            project: ProjectDefinition,
            propertyType: PropertyType<P>,
            sha1: (ByteArray) -> ByteArray,
            encodeBase64: (ByteArray) -> String,
        ): QueryManager<P> {

            // sha1 and encodeBase64 are injected rather than called directly, so the caller
            // supplies these primitives.
            val interpreter = Interpreter(propertyType, sha1, encodeBase64)

            return QueryManagerImpl(
                interpreter.parse(project.queries),
                project.queries.eventSegments,
                propertyType,
                project.queriesMetadata,
            )
        }
    }
}
