/*
 * Saves timed operations as rows in a SQLite table through a PerfDb helper. The writable database
 * handle is set in open and kept until close, so insert and close only work after open.
 */
package com.calbeno.xm.sdk.dba.perfLog;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

public class SqlitePerfLogStore implements PerfLogStore {
    private PerfDb perfDb;
    private SQLiteDatabase database;

    public SqlitePerfLogStore(Context context) {
        perfDb = new PerfDb(context);
    }

    @Override
    public void open() throws SQLException {
        database = perfDb.getWritableDatabase();
    }

    @Override
    public void insert(String session, String operation, long duration) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("TYPE", operation);
        values.put("DURATION", duration);
        values.put("SESSION_ID", session);
        // Each row holds the operation name, its duration and the session id.
        // SQLiteDatabase.insert signals failure by returning -1 and does not throw.
        database.insert("TIMED_OPS", null, values);
    }

    @Override
    public void close() {
        database.close();
    }
}
