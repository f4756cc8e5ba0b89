/*
 * Converts a CRDTState into compact JSON, a JSON string or UTF-8 bytes, and toString and toBytes
 * both go through toJson. toSimple branches on whether the state is an error, null or a value. A
 * value becomes an array holding an optional encoded command string followed by its payload
 * elements. Group payloads call toSimple on every member state, so nested states are encoded the
 * same way, and clean() then simplifies the finished tree.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object Serialize {
    // Empty arrays become null, single-element arrays are unwrapped and null object fields are dropped.
    private fun JsonElement.clean(): JsonElement = when(this) {
        is JsonArray -> when {
            isEmpty() -> JsonNull
            // Unwrapping recurses, so nested single-element arrays collapse completely: [[5]]
            // becomes 5.
            size == 1 -> this[0].clean()
            else -> JsonArray(map { it.clean() })
        }
        is JsonObject -> JsonObject(
            buildMap {
                for ((key, value) in this@clean) {
                    // The null test runs before cleaning, so a field whose value cleans to null,
                    // such as an empty array, is still kept as an explicit null.
                    if (value !is JsonNull) {
                        put(key, value.clean())
                    }
                }
            }
        )
        else -> this
    }

    /**
     * Gives one handler per group variant, so the translators can pick per-variant behaviour
     * without casts.
     */
    private fun <T, K : Comparable<K>> CRDTGroup<K>.fold(
        onUnbounded: (CRDTGroup.Unbounded<K>) -> T,
        onWindowed: (CRDTGroup.Windowed<K>) -> T,
        onUniqueLimit: (CRDTGroup.UniqueLimit<K>) -> T,
        onCountLimit: (CRDTGroup.CountLimit<K>) -> T,
    ): T = when(this) {
        is CRDTGroup.Unbounded -> onUnbounded(this)
        is CRDTGroup.Windowed -> onWindowed(this)
        is CRDTGroup.UniqueLimit -> onUniqueLimit(this)
        is CRDTGroup.CountLimit -> onCountLimit(this)
    }

    /**
     * A null result means no leading command element is emitted for the group.
     */
    private fun <K : Comparable<K>> CRDTGroup<K>.groupCommand(): JsonElement? = fold(
        onUnbounded = ::groupCommandUnbounded,
        onWindowed = ::groupCommandWindowed,
        onUniqueLimit = ::groupCommandUniqueLimit,
        onCountLimit = ::groupCommandCountLimit
    )

    /**
     * Encodings are concatenated with no separator, so each operation is read back from its letter
     * code and the digits around it.
     */
    private fun printPrimitiveCommands(commands: List<PrimitiveOperation>): String =
        commands.joinToString("", transform = ::printOne)

    /**
     * Builds an optional "b" plus bound, then the operation letter, then the count. An Add with a
     * bound printing as 10 and n = 3 gives "b10p3", and a Max with n = 1 gives just "v".
     */
    private fun printOne(p: PrimitiveOperation): String {
        val x = when (p) {
            is PrimitiveOperation.Add -> p.bound?.let { "b" + it.stringify() } ?: ""
            is PrimitiveOperation.Mul -> p.bound?.let { "b" + it.stringify() } ?: ""
            is PrimitiveOperation.Max -> ""
            is PrimitiveOperation.Min -> ""
        }
        return buildString {
            append(x)
            append(p.printOp())
            if (p.n != 1) {
                append(p.n)
            }
        }
    }

    private fun PrimitiveOperation.printOp(): Char = when (this) {
        is PrimitiveOperation.Add -> 'p'
        is PrimitiveOperation.Mul -> 'm'
        is PrimitiveOperation.Max -> 'v'
        is PrimitiveOperation.Min -> 'n'
    }

    private fun serializeNum(n: Num): JsonElement =
        JsonPrimitive(n.number)

    private fun serializePayload(p: StateNode) : JsonElement {
        val left = translatePayload(p.payload)
        // A null command list adds no leading string, while an empty list still adds "" in front
        // of the payload.
        val json: List<JsonElement> = p.commands?.let {
            buildList {
                add(JsonPrimitive(printPrimitiveCommands(it)))
                addAll(left)
            }
        } ?: left
        // Because clean runs afterwards, a one-element array such as a single-number tuple ends up
        // as that bare value.
        return JsonArray(json)
    }

    private fun Num.stringify(): String = number.toString()

    /**
     * CRDT state as UTF-8 encoded JSON bytes.
     */
    @JvmStatic
    fun toBytes(state: CRDTState): ByteArray =
        toString(state).encodeToByteArray()

    /**
     * CRDT state in its compact JSON form.
     */
    @JvmStatic
    fun toJson(state: CRDTState): JsonElement = state.toSimple().clean()

    /**
     * Recursion point for group members, which are themselves CRDT states.
     */
    private fun CRDTState.toSimple(): JsonElement = when (val s = this.state) {
        is ExtendedAlgebra.Error -> JsonPrimitive(s.error)
        is ExtendedAlgebra.Null -> JsonNull
        is ExtendedAlgebra.Value -> serializePayload(s.v)
    }

    /**
     * CRDT state as a JSON string.
     */
    @JvmStatic
    fun toString(state: CRDTState): String =
        Json.encodeToString(JsonElement.serializer(), toJson(state))

    /**
     * Yields [command?, cutoff?, members], where the cutoff appears only for Windowed and
     * CountLimit. Numeric keys are stringified because JSON object keys must be strings.
     */
    private fun translateNumberGroup(g: CRDTGroup<Num>): List<JsonElement> {
        val ng = g.groupCommand()
        val cutoff: JsonPrimitive? = g.fold(
            onUnbounded = { null },
            onWindowed = { JsonPrimitive(it.cutoff) },
            onUniqueLimit = { null },
            onCountLimit = { JsonPrimitive(it.cutoff) }
        )
        // Unbounded keeps its members in value, and the other variants keep them in group.
        val groupJson = g.fold(
            onUnbounded = { u -> JsonObject(u.value.mapKeys { it.key.stringify() }.mapValues { it.value.toSimple() }) },
            onWindowed = { u -> JsonObject(u.group.mapKeys { it.key.stringify() }.mapValues { it.value.toSimple() }) },
            onUniqueLimit = { u -> JsonObject(u.group.mapKeys { it.key.stringify() }.mapValues { it.value.toSimple() }) },
            onCountLimit = { u -> JsonObject(u.group.mapKeys { it.key.stringify() }.mapValues { it.value.toSimple() }) }
        )

        return buildList {
            if (ng != null) add(ng)
            if (cutoff != null) add(cutoff)
            add(groupJson)
        }
    }

    /**
     * A tuple becomes one element per entry, and an error entry is written as its error text.
     */
    private fun translatePayload(payload: StatePayload): List<JsonElement> = when (payload) {
        is StatePayload.Tuple -> payload.value.map { operation ->
            when (operation) {
                is ExtendedAlgebra.Null -> JsonNull
                is ExtendedAlgebra.Error -> JsonPrimitive(operation.error)
                is ExtendedAlgebra.Value -> serializeNum(operation.v)
            }
        }
        is StatePayload.StringGroup -> translateStringGroup(payload.value)
        is StatePayload.NumberGroup -> translateNumberGroup(payload.value)
    }

    /**
     * Uses the same element layout as translateNumberGroup, but the keys are already strings and
     * are used as they are.
     */
    private fun translateStringGroup(g: CRDTGroup<String>): List<JsonElement> {
        val ng = g.groupCommand()
        val cutoff: JsonPrimitive? = g.fold(
            onUnbounded = { null },
            onWindowed = { JsonPrimitive(it.cutoff) },
            onUniqueLimit = { null },
            onCountLimit = { JsonPrimitive(it.cutoff) }
        )
        val groupJson = g.fold(
            onUnbounded = { u -> JsonObject(u.value.mapValues { it.value.toSimple() }) },
            onWindowed = { u -> JsonObject(u.group.mapValues { it.value.toSimple() }) },
            onUniqueLimit = { u -> JsonObject(u.group.mapValues { it.value.toSimple() }) },
            onCountLimit = { u -> JsonObject(u.group.mapValues { it.value.toSimple() }) }
        )

        return buildList {
            if (ng != null) add(ng)
            if (cutoff != null) add(cutoff)
            add(groupJson)
        }
    }
}
