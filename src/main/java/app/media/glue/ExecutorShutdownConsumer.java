/*
 * media3 Consumer that casts its argument to ExecutorService and calls shutdown. Tasks already
 * submitted still run, but new tasks are refused.
 */
package app.media.glue;

import androidx.media3.common.util.Consumer;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownConsumer implements Consumer {
    public ExecutorShutdownConsumer() {
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    public ExecutorShutdownConsumer(int i) {
    }
}
