/*
 * Abstract SQLiteOpenHelper base that opens its database file directly by path and gives
 * subclasses query, insert and clear helpers plus SQL string templates. Both constructors build
 * the path as the app's data directory plus /databases/ plus the name. getArray turns matching
 * rows into a list: one string per row for a single column, or one list of typed values per row
 * for several columns. addItem inserts only while storage does not report the disk as almost full.
 * The getArray, addItem and clearTable helpers close the database they use, and their exceptions
 * are logged through EventLogger as ExceptionEvent instead of being thrown.
 */
package com.calbeno.xm.sdk.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;

import java.util.ArrayList;
import java.util.Collections;

public abstract class StorageDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Consulted by addItem before every insert.
     */
    protected Storage storage;
    protected String databasePath = null;

    // SQL Template for creating a table in case it doesn't exist
    // should be of the form "CREATE TABLE IF NOT EXISTS %s (%s);"
    public static final String TABLE_CREATE_SQL = "CREATE TABLE IF NOT EXISTS %s (%s);";

    // SQL Template for foreign key constraints with cascaded delete
    // should be of the form "FOREIGN KEY (%s) REFERENCES %s (%s) ON DELETE CASCADE"
    public static final String FOREIGN_KEY_SQL_TEMPLATE = "FOREIGN KEY (%s) REFERENCES %s (%s) ON DELETE CASCADE";

    // format of each column. It should be of the form "%s %s"
    public static final String COLUMN_DEFINITION_FORMAT = "%s %s";

    public StorageDatabaseHelper(Context context, Storage storage, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

        this.storage = storage;

        databasePath= buildDatabasePath(context, name);
    }

    /**
     * For a name of "events.db", this yields dataDir + "/databases/events.db".
     */
    private String buildDatabasePath(Context context, String databaseName) {
        return String.format("%s/databases/%s", context.getApplicationInfo().dataDir, databaseName);
    }

    public ArrayList<String> getArray(SQLiteDatabase db, String tableName, String queryField, String queryValue, String getField) {
        // A one-element field array always takes the addResult branch, so each row contributes the
        // string in column 0.
        return  getArray(db, tableName, queryField, queryValue, new String[]{getField});
    }


    /**
     * Maps the SQLite storage class of column i to a Java object, and returns null for NULL or an
     * unknown type. An integer that fits in int becomes an Integer: 42 gives Integer 42, but
     * 3000000000 changes under the int cast and stays a Long. REAL values are read through
     * getFloat, so they carry float precision.
     */
    private Object readColumnValue(Cursor cursor,int i)
    {
        Object obj=null;
        int columnType = cursor.getType(i);

        switch (columnType)
        {
            case Cursor.FIELD_TYPE_NULL:
                break ;
            case Cursor.FIELD_TYPE_INTEGER:
                long value = cursor.getLong(i);
                if (value == (int) value) {
                    obj = (int) value;
                } else {
                    obj = value;
                }
                break ;
            case Cursor.FIELD_TYPE_FLOAT:
                obj=cursor.getFloat(i);
                break ;
            case Cursor.FIELD_TYPE_STRING:
                obj=cursor.getString(i);
                break ;
            case Cursor.FIELD_TYPE_BLOB:
                obj=cursor.getBlob(i);
                break ;
            default:
                break;

        }
        return obj;
    }
    public <T> ArrayList<T> getArray(SQLiteDatabase db, String tableName, String queryField, String queryValue, String[] getField) {
        ArrayList<T> result = new ArrayList<>();

        ArrayList<String> getFieldArray = new ArrayList<String>();
        Collections.addAll(getFieldArray, getField);

        try {
            Cursor cursor = null;
            try {

                // With a null queryField there is no WHERE clause or ordering, so every row is
                // returned. A field and a value give "field=?" with the value bound as the
                // argument, ordered by that field; for example "id" and "5" select rows where
                // id=5. A field without a value leaves the bare column name as the WHERE
                // expression.
                cursor = db.query(tableName, getFieldArray.toArray(new String[getFieldArray.size()]),
                        queryField == null ? null : queryField + (queryValue == null ? "" : "=?"), queryValue == null ? null : new String[]{queryValue},
                        null, null, queryField);

                // The count check keeps moveToFirst and the reads off an empty cursor. The
                // do-while then visits each row once.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        // With several fields, each row becomes a list of getField.length values
                        // in the same order as getField.
                        if(getField.length >1) {
                            addCompoundResult(getField.length,result,cursor);
                        } else {
                            addResult(result, cursor);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception ex) {
            // A failure partway through keeps the rows already added, so the caller may get a
            // partial or empty list with no error signal.
            EventLogger.logEvent(new ExceptionEvent(ex, true));
        }
        finally {
            // Closes the database the caller passed in, so that handle cannot be reused after this
            // call.
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    public StorageDatabaseHelper(Context context, Storage storage, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);

        this.storage = storage;

        databasePath = buildDatabasePath(context, name);
    }
    /**
     * Reads columns by position from 0 up to compound_record_len - 1. The unchecked cast means T
     * must accept an ArrayList of Object.
     */
    public <T> void addCompoundResult(int compound_record_len,ArrayList<T> array, Cursor cursor) {
        ArrayList <Object>tmp=new ArrayList<>();
        for(int i=0;i<compound_record_len;i++)
        {
            tmp.add(readColumnValue(cursor,i));
        }
        array.add((T)tmp);
    }
    public long addItem(String tableName, ContentValues cv) {
        long result = -1;
        SQLiteDatabase db = null;

        try {
            // When the disk is almost full, nothing is opened and -1 is returned. A null handle
            // from openWritableDatabase, or a failing insert, is caught and logged, which also
            // leaves -1.
            if (!storage.isDiskCapacityAlmostFull()) {
                db = openWritableDatabase();
                result = db.insert(tableName, null, cv);
            }
        } catch (Exception ex) {
            EventLogger.logEvent(new ExceptionEvent(ex, true));
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return result;
    }

    public <T> void addResult(ArrayList<T> array, Cursor cursor) {
        // Unchecked cast: T must accept a String, or reading the list fails later at the caller.
        array.add((T) cursor.getString(0));
    }

    public boolean clearTable(SQLiteDatabase db, String tableName) {
        try {
            // The expression "1" is true for every row, so all rows are deleted.
            String whereClause = "1";

            db.delete(tableName, whereClause, null);
        } catch (Exception ex) {
            EventLogger.logEvent(new ExceptionEvent(ex, true));

            return false;
        } finally {
            // Closes the passed handle whether or not the delete succeeded. False is returned only
            // when the delete threw.
            db.close();
        }

        return true;
    }

    public String getForeignKeySQL(String foreignKeyName, String relatedTableName, String relatedTableKeyName){
        // For example, ("user_id", "users", "id") gives "FOREIGN KEY (user_id) REFERENCES users
        // (id) ON DELETE CASCADE".
        return String.format(FOREIGN_KEY_SQL_TEMPLATE, foreignKeyName, relatedTableName, relatedTableKeyName);
    }

    public String getTableCreationSQL(String tableName, String fields){
        // For example, ("t", "id INTEGER, name TEXT") gives "CREATE TABLE IF NOT EXISTS t (id
        // INTEGER, name TEXT);".
        return String.format(TABLE_CREATE_SQL, tableName, fields);
    }

    public  SQLiteDatabase openReadableDatabase()
    {
        SQLiteDatabase sql=null;
        try {
             // Opening by path skips this helper's onCreate and onUpgrade, and without a create
             // flag it fails if the file does not exist. Failure is logged and null is returned,
             // so callers must handle null.
             sql=SQLiteDatabase.openDatabase(databasePath,null,SQLiteDatabase.OPEN_READONLY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        }
        catch (Exception ex) {
            EventLogger.logEvent(new ExceptionEvent(ex, true));
        }

        return sql;
    }

    public  SQLiteDatabase openWritableDatabase()
    {
        SQLiteDatabase sql=null;
        try {
            // Same as openReadableDatabase but read-write. The file must already exist, since no
            // create flag is passed.
            sql=SQLiteDatabase.openDatabase(databasePath,null,SQLiteDatabase.OPEN_READWRITE|SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        }
        catch (Exception ex) {
            EventLogger.logEvent(new ExceptionEvent(ex, true));
        }

        return sql;
    }
}
