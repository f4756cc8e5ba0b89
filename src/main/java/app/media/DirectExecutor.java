package app.media;

import java.util.concurrent.Executor;

/** Simple DirectExecutor implementation for running computation directly in the calling thread. */
public final class DirectExecutor implements Executor {

  public DirectExecutor() {}

  @Override
  public void execute(Runnable r) {
    // Runs synchronously; exceptions from the task reach the caller of execute.
    r.run();
  }

  public DirectExecutor(int i) {}
}
