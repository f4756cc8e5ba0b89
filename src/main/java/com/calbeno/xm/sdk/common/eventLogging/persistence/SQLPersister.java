package com.calbeno.xm.sdk.common.eventLogging.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.common.utils.StorageDatabaseHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance reads and writes only the table named at construction, but all instances share one
 * database file and one version number.
 */
public class SQLPersister extends StorageDatabaseHelper {
    protected static final String JSON_COLUMN = "EventJson";
    protected static final String JSON_COLUMN_TYPE = "TEXT";
    protected static final String ID_COLUMN = "EventId";
    /**
     * EventId is unique and not null, so inserting an event whose ID is already stored fails
     * instead of adding a second row.
     */
    protected static final String ID_COLUMN_DEFINITION = "TEXT not null unique";
    private static final String   DATABASE_NAME = "Calbeno-EventLogging";
    private static final int      DATABASE_VERSION = 2;
    /**
     * onCreate creates every table in this list and onUpgrade clears every one, so a table added
     * here is handled by both.
     */
    private static final String[] TABLE_NAMES = new String[] {"HooverEvents", "Events", "DiagnosticEvents"};
    private       final String   tableName;


    /**
     * Save data to SQLite for EventLogging
     *
     * @param context
     */
    public SQLPersister(final Context context, final Storage storage, final String tableName) {
        super(context, storage, DATABASE_NAME, null, DATABASE_VERSION);

        this.tableName = tableName;
    }

    /**
     * Generate the DDL for all columns for the table
     *
     * @return
     */
    private String buildColumnDefinitions() {
        final StringBuilder columnDefinitions = new StringBuilder();

        // Produces "EventId TEXT not null unique, EventJson TEXT".
        columnDefinitions.append(String.format("%s %s", ID_COLUMN, ID_COLUMN_DEFINITION) + ", ");
        columnDefinitions.append(String.format("%s %s", JSON_COLUMN, JSON_COLUMN_TYPE));

        return columnDefinitions.toString();
    }

    /**
     * Resolve the table name to insert/fetch/delete items from
     *
     * @return
     */
    private String resolveTableName() {
        return this.tableName;
    }

    /**
     * Persists an event to persistent storage
     *
     * @param persistedData
     * @return boolean indicating if the operation was successful
     */
    public boolean addEvent(final PersistedData persistedData) {
        final ContentValues contentValues = new ContentValues();

        contentValues.put(ID_COLUMN, persistedData.getID());
        contentValues.put(JSON_COLUMN, persistedData.getJSONData());

        long id = this.addItem(resolveTableName(), contentValues);

        // Once the id returned from the insert reaches the configured overflow limit, the whole
        // table is cleared. The overflow event, carrying that id, is logged only if the clear
        // succeeded.
        if (id >= Environment.getAsLong(AbstractBaseEnvironment.EnvItemTypes.CALBENO_DB_OVERFLOW_LIMIT)) {
            if(clear()) {
                EventLogger.logEvent(new Event(Event.EventType.DATABASE_OVERFLOW).addMetric("fs_quantity", (double)id));
            }
        }

        // Any non-negative id counts as success, even when the table was just cleared.
        return id >= 0;
    }

    /**
     * Persists events individually
     *
     * @param persistedDataList
     * @return
     */
    public boolean addEvents(ArrayList<PersistedData> persistedDataList) {
        boolean result = true;

        // The database handle is closed when the batch ends, whether or not it succeeded.
        try (SQLiteDatabase database = this.openWritableDatabase()) {
            // When the disk is almost full nothing is inserted and the call returns false.
            if (!storage.isDiskCapacityAlmostFull()) {
                for (PersistedData persistedData : persistedDataList) {
                    final ContentValues contentValues = new ContentValues();

                    contentValues.put(ID_COLUMN, persistedData.getID());
                    contentValues.put(JSON_COLUMN, persistedData.getJSONData());

                    // Rows are inserted one by one with no transaction, so rows written before a
                    // failure stay in the table.
                    long id = database.insert(resolveTableName(), ID_COLUMN + "=?", contentValues);

                    result = result && (id != -1);
                }
            } else {
                result = false;
            }
        } catch (Exception e) {
            // catches both exceptions from openWritableDatabase() and insert()
            EventLogger.logEvent(new ExceptionEvent(e, true));

            result = false;
        }
        return result;
    }


    /**
     * Deletes events from the database
     *
     * @return boolean indicating whether the clear operation was successful
     */
    public boolean clear() {
        // Unlike the other operations, exceptions from opening the database are not caught here.
        return this.clearTable(getWritableDatabase(), this.resolveTableName());
    }

    /**
     * Safe to call any time to make sure the table exists
     */
    public void createTableIfNotExists() {
        try (final SQLiteDatabase database = this.getWritableDatabase()) {
            // Only this instance's table is created. The other tables in TABLE_NAMES are created
            // by onCreate.
            database.execSQL(getTableCreationSQL(this.tableName, buildColumnDefinitions()));
        } catch (Exception e) {
            // catches both exceptions from getWritableDatabase() and execSQL()
            EventLogger.logEvent(new ExceptionEvent(e, true));
        }
    }

    public void createTables(final SQLiteDatabase database) {
        for (final String tableName : TABLE_NAMES) {

            // Each table gets its own try, so one failing statement does not stop the remaining
            // tables from being created.
            try {
                database.execSQL(getTableCreationSQL(tableName, buildColumnDefinitions()));
            } catch (Exception e) {
                EventLogger.logEvent(new ExceptionEvent(e, true));
            }

        }
    }

    /**
     * Retrieves all persisted events.
     *
     * @return ArrayList<String> of the serialized events
     */
    @SuppressWarnings("unused")
    public ArrayList<String> getAllEventsSerialized() {
        return getArray(this.openReadableDatabase(), this.resolveTableName(), null, null, JSON_COLUMN);
    }

    /**
     * To initialize the object, we will check if the database exists or not and create it. If it does
     * that's it. Otherwise, proper data structures need to initialize
     */
    public void initialiseDatabase() {
        // First check if it is already created...
        try (SQLiteDatabase ignored = this.getWritableDatabase()) {
            // Ignore.
        } catch (Exception e) {
            // Opening the writable database is what makes onCreate or onUpgrade run. Failures from
            // either are logged here and not rethrown.
            EventLogger.logEvent(new ExceptionEvent(e, true));
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        this.createTables(database);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, int oldVersion, int newVersion) {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                String.format(Locale.CANADA, "Upgrading %s from v%d to v%d", database.toString(), oldVersion, newVersion));

        // The only upgrade path is v1 to v2, and it empties every table instead of migrating rows.
        // Any other version pair throws, so raising DATABASE_VERSION needs a new branch here.
        if (oldVersion == 1 && newVersion == 2) {
            for (String table : TABLE_NAMES) {
                this.clearTable(database, table);
            }
        } else {
            throw new IllegalArgumentException("You've added a new version of the database in SQLPersister.java and must implement onUpgrade");
        }
    }

    /**
     * Deletes an event from the database
     *
     * @param persistedData
     * @return boolean indicating if the operation was successful
     */
    public boolean removeEvent(final PersistedData persistedData) {
        try (SQLiteDatabase database = this.openWritableDatabase()) {
            // Returns true only when at least one row with this ID was deleted.
            return database.delete(this.resolveTableName(), ID_COLUMN + "=?", new String[]{"" + persistedData.getID()}) != 0;
        } catch (Exception e) {
            // catches both exceptions from openWritableDatabase() and delete()
            EventLogger.logEvent(new ExceptionEvent(e, true));
        }
        return false;
    }

    /**
     * Deletes events from the database
     *
     * @param serializedEvents
     * @return boolean indicating whether the remove operation was successful
     */
    public boolean removeEventStrings(final ArrayList<String> serializedEvents) {
        boolean result = true;
        try (SQLiteDatabase database = this.openWritableDatabase()) {
            for (String event : serializedEvents) {
                // Matches on the exact JSON text. A string that matches no row makes the result
                // false, but the loop goes on and deletes the rest.
                if (database.delete(this.resolveTableName(), JSON_COLUMN + "=?", new String[]{"" + event}) == 0) {
                    result = false;
                }
            }
        } catch (Exception e) {
            // catches both exceptions from openWritableDatabase() and delete()
            EventLogger.logEvent(new ExceptionEvent(e, true));
            // An exception makes the whole call false, yet rows deleted before it stay deleted.
            return false;
        }

        return result;
    }

    /**
     * Removes persisted events
     *
     * @param persistedDataList
     * @return boolean indicating if the operation was successfull
     */
    public boolean removeEvents(ArrayList<PersistedData> persistedDataList) {
        boolean result = true;

        try (SQLiteDatabase database = this.openWritableDatabase()) {

            for (PersistedData persistedData : persistedDataList) {
                // An ID with no matching row makes the result false, but the remaining IDs are
                // still deleted.
                if (database.delete(this.resolveTableName(), ID_COLUMN + "=?", new String[]{"" + persistedData.getID()}) == 0) {
                    result = false;
                }
            }
        } catch (Exception e) {
            // catches both exceptions from openWritableDatabase() and delete()
            EventLogger.logEvent(new ExceptionEvent(e, true));

            return false;
        }

        return result;
    }
}
