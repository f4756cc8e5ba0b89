/*
 * Defines the persistent job queue for submissions. getAllJobs returns every stored record that
 * decodes, while getReadyJobs returns only those due to run now.
 */
package com.calbeno.xm.sdk.dba.submission.persistence;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;

import java.util.ArrayList;

public interface SubmissionStore {
    boolean add(PersistedData event);
    boolean remove(PersistedData event);
    ArrayList<SubmissionRecord> getReadyJobs();
    boolean replace(PersistedData event);
    void clearJobs();
    ArrayList<SubmissionRecord> getAllJobs();
}
