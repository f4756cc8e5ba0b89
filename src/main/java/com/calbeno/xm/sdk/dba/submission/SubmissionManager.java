/*
 * Sets the contract for queueing upload submissions: adding, removing, replacing, listing pending
 * ones, clearing and re-dispatching them. The retry limit constant lives here so implementations
 * and jobs share one value.
 */
package com.calbeno.xm.sdk.dba.submission;

import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionRecord;

import java.util.ArrayList;

public interface SubmissionManager {
    /**
     * UploadChunksJob puts this value into its invalid-chunk diagnostic message as the number of
     * attempts.
     */
    public static final int MAX_RETRIES = 3;

    public void submit(SubmissionRecord submissionRecord);
    public void delete(SubmissionRecord submissionRecord);
    public void update(SubmissionRecord submissionRecord);
    public ArrayList<SubmissionRecord> getPending();
    public void clear();
    void refresh();

}
