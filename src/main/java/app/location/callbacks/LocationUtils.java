/*
 * Declares an empty final class with no members or behaviour.
 */
package app.location.callbacks;

public final class LocationUtils {
}
