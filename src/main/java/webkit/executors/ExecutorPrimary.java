/*
 * Executor that hands each submitted Runnable to WebStorageCompat.b rather than calling run
 * itself.
 */
package webkit.executors;

import androidx.webkit.WebStorageCompat;

import java.util.concurrent.Executor;

public final class ExecutorPrimary implements Executor {
    public ExecutorPrimary() {
    }

    @Override
    public final void execute(Runnable runnable) {
        WebStorageCompat.b(runnable);
    }

    /**
     * The int argument is ignored, and the instance holds no state.
     */
    public ExecutorPrimary(int i) {
    }
}
