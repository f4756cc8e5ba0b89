/*
 * Offers a static method with an empty body, callable wherever a no-op is needed.
 */
package app.ads;

public final class NoOps {

    public static void doNothing() {
    }
}
