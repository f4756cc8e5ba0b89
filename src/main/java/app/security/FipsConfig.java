/*
 * Holds one setting, and useOnlyFips always returns false.
 */
package app.security;

public final class FipsConfig {
	public static boolean useOnlyFips() {
		return false;
	}
}
