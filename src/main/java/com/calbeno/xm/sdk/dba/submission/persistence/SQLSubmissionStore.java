package com.calbeno.xm.sdk.dba.submission.persistence;

import android.content.Context;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.eventLogging.persistence.SQLPersister;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.dba.data.SessionFileHelper;

import java.util.ArrayList;

public class SQLSubmissionStore extends SQLPersister implements SubmissionStore {

    private static final long BASE_RETRY_DELAY_MS = 60000;    // 60 seconds
    public static final String TABLE_NAME = "SubmissionJobs";

    /**
     * Remove then add. If removal fails nothing is added and false is returned.
     */
    @Override
    public boolean replace(PersistedData record) {
        boolean result = removeEvent(record);
        if(result) {
            result = addEvent(record);
        }
        return result;
    }

    /**
     * Not read-only: jobs past their retry limit are deleted here as a side effect.
     */
    @Override
    public ArrayList<SubmissionRecord> getReadyJobs() {
        ArrayList<SubmissionRecord> all = getAllJobs();
        ArrayList<SubmissionRecord> ready = new ArrayList<>();
        final SessionFileHelper helper = new SessionFileHelper();
        // A record is ready if it has failed less than four times and either it's retryCount is 0 or
        // Math.pow(2, retryCount) * BASE_RETRY_DELAY_MS ms has elapsed since its last failure.
        for(SubmissionRecord record : all) {
            int count = record.getRetryCount();
            if(count == 0) {
                ready.add(record);
            } else if (count <= 3) {
                long now = System.currentTimeMillis();
                // Backoff doubles per failure: count 1 waits 120000 ms, 2 waits 240000 ms, 3 waits
                // 480000 ms.
                long retry_wait = (long) (Math.pow(2, count) * BASE_RETRY_DELAY_MS);
                if(now - record.getLastFailureAttemptTime() >= retry_wait) {
                    ready.add(record);
                }
            } else {
                // The job has failed more than three times: delete its files from the device
                // and, if that succeeded, remove it from the database.
                if(helper.deleteSessionFiles(record.getUuid())) {
                    remove(record);
                }
            }
        }

        return ready;
    }

    public SQLSubmissionStore(Context context, Storage storage) {
        // The table must exist before any add or read.
        super(context, storage, TABLE_NAME);
        createTableIfNotExists();
    }

    @Override
    public boolean add(PersistedData job) {
        return addEvent(job);
    }

    @Override
    public boolean remove(PersistedData job) {
        return removeEvent(job);
    }

    @Override
    public void clearJobs() {
        clear();
    }

    @Override
    public ArrayList<SubmissionRecord> getAllJobs() {
        // Rows are returned in the order the persister yields them; undecodable rows are dropped
        // rather than returned.
        ArrayList<String> jsonEvents = getAllEventsSerialized();
        ArrayList<SubmissionRecord> ret = new ArrayList<>();
        ArrayList<String> ffs = new ArrayList<>();

        // store all serialized events which failed to deserialize
        for (String event : jsonEvents) {
            SubmissionRecord o = null;
            try {
                // Gson yields null for empty input, so such rows land in ffs too.
                o = SubmissionSerializer.getGson().fromJson(event, SubmissionRecord.class);
            } catch (Exception exc) {
                // this event wouldn't deserialize correctly. Assume that it's a bad event and remove it
            }

            if (o != null) {
                ret.add(o);
            } else {
                ffs.add(event);
            }
        }

        // Remove any events that couldn't be deserialized (bad events).
        if (ffs.size() > 0) {
            // Purges bad rows so they are not reparsed on every call, and logs how many were
            // dropped.
            removeEventStrings(ffs);
            EventLogger.logEvent(new Event(Event.EventType.REMOVED_INDECIPHERABLE_EVENTS)
                    .addMetric("fs_count", (double) ffs.size()));
        }

        return ret;
    }
}
