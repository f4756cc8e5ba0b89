/*
 * Final class with no declared members beyond the implicit no-argument constructor.
 */
package app.healthconnect;

public final class EmptyPlaceholder {
}
