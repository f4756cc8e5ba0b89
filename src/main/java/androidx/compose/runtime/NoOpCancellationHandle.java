/*
 * CancellationHandle whose cancel has no effect, so calling it any number of times changes
 * nothing.
 */
package androidx.compose.runtime;

public final class NoOpCancellationHandle implements CancellationHandle {
    public NoOpCancellationHandle() {}

    @Override
    public final void cancel() {}

    public NoOpCancellationHandle(int i) {}
}
