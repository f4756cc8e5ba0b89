package com.dormevel.app.common;

/**
 * An error to show the user, with the data of the request that failed.
 */
public class AlertError<T> {

    private final String message;
    private final T data;

    public AlertError(String message, T data) {
        this.message = message;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
