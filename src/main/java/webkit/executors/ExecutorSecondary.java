/*
 * Executor that hands each submitted Runnable to WebStorageCompat.a rather than calling run
 * itself.
 */
package webkit.executors;

import androidx.webkit.WebStorageCompat;

import java.util.concurrent.Executor;

public final class ExecutorSecondary implements Executor {
    public ExecutorSecondary() {
    }

    @Override
    public final void execute(Runnable runnable) {
        WebStorageCompat.a(runnable);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public ExecutorSecondary(int i) {
    }
}
