/*
 * Storage contract whose callers open, then insert, then close; open and insert may throw
 * SQLException.
 */
package com.calbeno.xm.sdk.dba.perfLog;

import java.sql.SQLException;

public interface PerfLogStore {
    void open() throws SQLException;
    void insert(String session, String operation, long duration) throws SQLException;
    void close();
}
