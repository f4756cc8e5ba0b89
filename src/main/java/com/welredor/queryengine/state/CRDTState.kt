package com.welredor.queryengine.state

data class StateNode(
    val commands: PrimitiveCommands?,
    val payload: StatePayload,
)

sealed interface StatePayload {
    fun asTuple(): Tuple? = this as? Tuple

    data class Tuple(val value: List<ExtendedAlgebra<Num>>) : StatePayload {
        companion object {
            fun values(numbers: List<Num>): Tuple = Tuple(numbers.map { ExtendedAlgebra.Value(it) })
        }
    }

    data class StringGroup(val value: CRDTGroup<String>) : StatePayload

    data class NumberGroup(val value: CRDTGroup<Num>) : StatePayload
}

sealed interface CRDTGroup<K : Comparable<K>> {
    data class Unbounded<K : Comparable<K>>(val value: Map<K, CRDTState>) : CRDTGroup<K>

    /**
     * Members older than cutoff are dropped.
     */
    data class Windowed<K : Comparable<K>>(val cutoff: Long, val group: Map<K, CRDTState>) : CRDTGroup<K>

    data class UniqueLimit<K : Comparable<K>>(val limit: Int, val group: Map<K, CRDTState>) : CRDTGroup<K>

    /**
     * Keeps at most limit members; cutoff is the lowest key kept once the limit was reached.
     */
    data class CountLimit<K : Comparable<K>>(val limit: Int, val cutoff: Long?, val group: Map<K, CRDTState>) : CRDTGroup<K>
}

data class CRDTState(val state: ExtendedAlgebra<StateNode>) {
    constructor(node: StateNode) : this(ExtendedAlgebra.Value(node))

    constructor(node: StateNode, error: String?) :
        this(if (error == null) ExtendedAlgebra.Value(node) else ExtendedAlgebra.Error(error))

    constructor(commands: PrimitiveCommands?, payload: StatePayload) : this(StateNode(commands, payload))

    constructor(payload: StatePayload) : this(StateNode(null, payload))

    /**
     * An unbounded string group of the given members.
     */
    constructor(group: Map<String, CRDTState>) : this(StatePayload.StringGroup(CRDTGroup.Unbounded(group)))

    fun asCountLimitedGroup(): CRDTGroup.CountLimit<String>? =
        @Suppress("UNCHECKED_CAST")
        ((state.value()?.payload as? StatePayload.StringGroup)?.value as? CRDTGroup.CountLimit<String>)

    companion object {
        @JvmStatic
        fun SingletonTupleState(operation: PrimitiveOperation, value: Long): CRDTState =
            CRDTState(PrimitiveCommands(listOf(operation)), StatePayload.Tuple.values(listOf(Num.NInt(value))))

        @JvmStatic
        fun SingletonTupleStateWithDouble(operation: PrimitiveOperation, value: Double): CRDTState =
            CRDTState(PrimitiveCommands(listOf(operation)), StatePayload.Tuple.values(listOf(Num.NFloat(value))))
    }
}
