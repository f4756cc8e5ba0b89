/*
 * Holds one static initialize method with an empty body, so calling it has no effect.
 */
package app.healthconnect;

public final class EmptyInitializer {

  /** Does nothing. */
  public static void initialize() {}
}
