/*
 * A ThreadFactory that passes each requested Runnable to
 * ContextCategoriesReceiverService.createThread; both constructors store nothing, so every
 * instance behaves alike.
 */
package com.meltatec.client.android.sdk.core.context.auto.logicRecognizeScreen;

import java.util.concurrent.ThreadFactory;

public final class ContextThreadFactory implements ThreadFactory {

    public ContextThreadFactory() {}

    @Override
    public final Thread newThread(Runnable runnable) {
        return ContextCategoriesReceiverService.createThread(runnable);
    }

    public ContextThreadFactory(int ignored) {}
}
