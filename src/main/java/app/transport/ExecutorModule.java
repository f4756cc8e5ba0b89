/*
 * Dagger module that provides one Executor for injection: a single background thread wrapped in
 * LoggingExecutor, so exceptions from tasks are logged instead of escaping.
 */
package app.transport;

import android.annotation.SuppressLint;

import com.google.android.datatransport.runtime.dagger.Module;
import com.google.android.datatransport.runtime.dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
public abstract class ExecutorModule {
  @Provides
  @Singleton
  @SuppressLint("ThreadPoolCreation")
  public static Executor executor() {
    // With a single worker thread, submitted tasks run one at a time in the order they were
    // submitted.
    return new LoggingExecutor(Executors.newSingleThreadExecutor());
  }
}
