package com.welredor.queryengine.state

import java.util.Comparator

/**
 * A value that may also be absent ([Null]) or failed ([Error]).
 */
sealed interface ExtendedAlgebra<out A> {
  /**
   * Both Null and Error give null.
   */
  fun value(): A? = if (this is Value) this.v else null

  object Null : ExtendedAlgebra<Nothing>

  /**
   * Outside this module a Value comes from create, which turns null into Null.
   */
  data class Value<A : Any> internal constructor(val v: A) : ExtendedAlgebra<A>

  data class Error(val error: String) : ExtendedAlgebra<Nothing>

  fun <B : Any> map(f: (A) -> B): ExtendedAlgebra<B> {
    return when (this) {
      is Null -> Null
      is Value -> Value(f(this.v))
      is Error -> this
    }
  }

  companion object {
    fun <A : Comparable<A>> comparator(): Comparator<ExtendedAlgebra<A>> = Comparator { a, b ->
      compareNullsLow(a, b)
    }

    fun <A : Comparable<A>> nullsHighComparator(): Comparator<ExtendedAlgebra<A>> = Comparator { a, b ->
      compareNullsHigh(a, b)
    }

    @Suppress("TOO_LONG_FUNCTION")
    private fun <A : Comparable<A>> compareNullsLow(
      a: ExtendedAlgebra<A>,
      b: ExtendedAlgebra<A>,
    ): Int =
      when {
        a is Null && b is Null -> 0

        a is Null -> -1
        b is Null -> 1

        a is Error && b is Error -> a.error.compareTo(b.error)
        // Null sorts lowest and Error highest, so the order is Null < Value < Error, and two
        // errors compare by message.
        a is Error -> 1
        b is Error -> -1

        a is Value && b is Value -> a.v.compareTo(b.v)
        else -> 0
      }

    @Suppress("TOO_LONG_FUNCTION")
    private fun <A : Comparable<A>> compareNullsHigh(
      a: ExtendedAlgebra<A>,
      b: ExtendedAlgebra<A>,
    ): Int =
      when {
        a is Null && b is Null -> 0

        a is Null -> 1
        b is Null -> -1

        a is Error && b is Error -> a.error.compareTo(b.error)
        // This mirrors the nulls-low order: Error < Value < Null, and two errors still compare by
        // message.
        a is Error -> -1
        b is Error -> 1

        a is Value && b is Value -> a.v.compareTo(b.v)
        else -> 0
      }

    fun <A> create(a: A?): ExtendedAlgebra<A> =
      if (a == null) {
        Null
      } else {
        Value(a)
      }

    @Suppress("COMPLEX_METHOD", "LongMethod")
    fun <A> flatMap2(
      c: Combination,
      a: ExtendedAlgebra<A>,
      b: ExtendedAlgebra<A>,
      f: (A, A) -> ExtendedAlgebra<A>,
    ): ExtendedAlgebra<A> =
      when {
        // A delta of two errors keeps the left error when it is the greater one
        c == Combination.Delta && a is Error && b is Error && a.error > b.error -> a

        // ...and yields Null when the left error is the smaller one
        c == Combination.Delta && a is Error && b is Error && a.error < b.error -> Null

        // A delta against Null keeps the left side; a delta from Null stays Null
        c == Combination.Delta && b is Null -> a
        // This is checked after b is Null, so a Delta of Null and Null returns a, which is Null.
        c == Combination.Delta && a is Null -> Null

        // A value combines with a value, gives way to an error and ignores Null
        a is Value -> when (b) {
          is Value -> f(a.v, b.v)
          is Error -> b
          is Null -> a
        }

        // Two errors keep the greater message; a single error wins
        a is Error && b is Error -> Error(maxOf(a.error, b.error))
        // A lone error wins over Null or a Value; in a Delta the Null-on-the-right case has
        // already returned a.
        a is Error -> a

        // Otherwise the left side is Null, so the right side is taken
        else -> b
      }

    /**
     * f runs only when both sides are Value, so the Null and Error rules of flatMap2 still apply.
     */
    fun <A : Any> map2(
      c: Combination,
      a: ExtendedAlgebra<A>,
      b: ExtendedAlgebra<A>,
      f: (A, A) -> A,
    ): ExtendedAlgebra<A> = flatMap2(c, a, b) { x, y -> Value(f(x, y)) }
  }
}
