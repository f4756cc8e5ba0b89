/*
 * Holds one static runNoOp method with an empty body, so calling it has no effect.
 */
package app.healthconnect;

public final class NoOpRunner {

  /** Does nothing. */
  public static void runNoOp() {}
}
