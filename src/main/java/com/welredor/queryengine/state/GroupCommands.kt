package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The group kind letter and its limit, written ahead of a group's members; unbounded groups write none.
 */
internal fun <K : Comparable<K>> groupCommandUnbounded(g: CRDTGroup.Unbounded<K>): JsonElement? = null

internal fun <K : Comparable<K>> groupCommandWindowed(g: CRDTGroup.Windowed<K>): JsonElement? = JsonPrimitive("w")

internal fun <K : Comparable<K>> groupCommandUniqueLimit(g: CRDTGroup.UniqueLimit<K>): JsonElement? = JsonPrimitive("u" + g.limit)

internal fun <K : Comparable<K>> groupCommandCountLimit(g: CRDTGroup.CountLimit<K>): JsonElement? = JsonPrimitive("c" + g.limit)
