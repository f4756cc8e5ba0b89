/*
 * Checked exception that carries a message and, optionally, the underlying cause.
 */
package com.calbeno.xm.sdk.dba.data;

public class DataException extends Exception {
    public DataException(String t) {
        super(t);
    }

    public DataException(String t, Throwable err) {
        super(t, err);
    }
}
