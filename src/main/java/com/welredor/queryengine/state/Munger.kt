/*
 * Declares three binary operations on CRDT states; Munger() returns MungerImpl as the
 * implementation.
 */
package com.welredor.queryengine.state

/**
 * Combines CRDT states.
 */
interface Munger {
  fun join(a: CRDTState, b: CRDTState): CRDTState

  fun append(a: CRDTState, b: CRDTState): CRDTState

  fun delta(a: CRDTState, b: CRDTState): CRDTState

  companion object {
    @JvmStatic
    operator fun invoke(): Munger = MungerImpl
  }
}
