package com.welrorel.protection.model;

/** A protection token could not be obtained. */
public class NetworkFailureException extends Exception {
    public NetworkFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
