/*
 * Models numeric operations as a sealed family whose variants each hold an operand n, defaulting
 * to 1; withValue returns a copy with only n replaced, keeping any bound.
 */
package com.welredor.queryengine.state

sealed interface PrimitiveOperation {
  val n: Int

  enum class Op {
    ADD,
    MUL,
    MAX,
    MIN,
  }

  /**
   * Add and Mul are the only bounded variants, and their bound defaults to null.
   */
  sealed interface Bounded : PrimitiveOperation {
    val bound: Num?
  }

  data class Add(override val n: Int = 1, override val bound: Num? = null) : PrimitiveOperation, Bounded {
    override fun withValue(v: Int): PrimitiveOperation = this.copy(n = v)
  }

  data class Mul(override val n: Int = 1, override val bound: Num? = null) : PrimitiveOperation, Bounded {
    override fun withValue(v: Int): PrimitiveOperation = this.copy(n = v)
  }

  data class Max(override val n: Int = 1) : PrimitiveOperation {
    override fun withValue(v: Int): PrimitiveOperation = this.copy(n = v)
  }

  data class Min(override val n: Int = 1) : PrimitiveOperation {
    override fun withValue(v: Int): PrimitiveOperation = this.copy(n = v)
  }

  fun withValue(v: Int): PrimitiveOperation
}
