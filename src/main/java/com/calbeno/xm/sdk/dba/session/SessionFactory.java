/*
 * Builds a SessionManager stamped with the given creation time.
 */
package com.calbeno.xm.sdk.dba.session;

public interface SessionFactory {
    public SessionManager createSession(long creationTime);
}
