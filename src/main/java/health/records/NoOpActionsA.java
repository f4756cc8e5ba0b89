/*
 * Static runNoOp has an empty body, so calling it has no effect.
 */
package health.records;

public final class NoOpActionsA {

    public static void runNoOp() {
    }
}
