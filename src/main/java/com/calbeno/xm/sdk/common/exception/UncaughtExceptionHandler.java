package com.calbeno.xm.sdk.common.exception;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;

/**
 * Logs an unhandled exception as an event, then passes it to the handler that was installed
 * before.
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static UncaughtExceptionHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    private UncaughtExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized UncaughtExceptionHandler getInstance() {
        if (instance == null) {
            instance = new UncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        EventLogger.logEvent(new ExceptionEvent(throwable, false));
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
