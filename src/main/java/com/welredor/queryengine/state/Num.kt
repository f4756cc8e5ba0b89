package com.welredor.queryengine.state

sealed interface Num : Comparable<Num> {
    val number: Number

    data class NInt(override val number: Long) : Num

    data class NFloat(override val number: Double) : Num

    override fun compareTo(other: Num): Int = number.toDouble().compareTo(other.number.toDouble())
}

enum class Combination {
    Join,
    Append,
    Delta,
}

/**
 * The operations a node applies when states are combined, in order.
 */
class PrimitiveCommands(operations: List<PrimitiveOperation>) : List<PrimitiveOperation> by operations
