/*
 * Logs an Exception or Throwable as an Event of type HANDLED_EXCEPTION or UNHANDLED_EXCEPTION,
 * chosen by wasHandled. Both constructors feed addExceptionDetails(), which records the runtime
 * class name as a property and the printed stack trace as data.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionEvent extends Event {

    //Exception keys
    public static final String KEY_EXCEPTION_CLASS = "fs_exceptionClass";
    public static final String KEY_EXCEPTION_TRACE = "fs_exceptionTrace";

    public ExceptionEvent(Exception exception, boolean wasHandled) {
        super(wasHandled ? EventType.HANDLED_EXCEPTION : EventType.UNHANDLED_EXCEPTION);

        addExceptionDetails(exception);
    }

    public ExceptionEvent(Throwable throwable, boolean wasHandled) {
        super(wasHandled ? EventType.HANDLED_EXCEPTION : EventType.UNHANDLED_EXCEPTION);

        addExceptionDetails(throwable);
    }

    /**
     * Generic, so one body serves both constructors. The error must be non-null, because
     * getClass() is called on it first. The Exception and Throwable branches print the same way.
     */
    private <T> void addExceptionDetails(T error) {

        // Get the class name
        addProperty(KEY_EXCEPTION_CLASS, error.getClass().getName());

        // Get the stack trace
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        if (error instanceof Exception) {
            ((Exception) error).printStackTrace(printWriter);
        } else if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace(printWriter);
        }
        // The trace text is exactly what printStackTrace wrote, including the message and any
        // "Caused by" sections.
        addData(KEY_EXCEPTION_TRACE, stringWriter.toString());
    }
}
