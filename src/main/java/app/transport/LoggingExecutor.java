/*
 * Executor decorator that wraps each submitted Runnable in SafeRunnable before handing it to the
 * delegate. An Exception thrown by a task is then logged under the tag "Executor" instead of
 * propagating into the delegate's worker thread.
 */
package app.transport;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {
  public final Executor delegate;

  public LoggingExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    // Scheduling and rejection stay with the delegate; only the task's own failures are
    // intercepted.
    delegate.execute(new SafeRunnable(command));
  }

  /** Logs exceptions thrown by the wrapped task instead of letting them escape. */
  public static class SafeRunnable implements Runnable {

    public final Runnable runnable;

    public SafeRunnable(Runnable command) {
      this.runnable = command;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Exception e) {
        // Only Exception subclasses are caught. An Error still propagates out of run.
        Logging.e("Executor", "Background execution failure.", e);
      }
    }
  }
}
