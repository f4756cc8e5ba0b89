/*
 * Callback interface that accepts single int values through accept.
 */
package com.calbeno.xm.sdk.dba.recorder;

public interface ValueSink {
    void accept(int i);
}
