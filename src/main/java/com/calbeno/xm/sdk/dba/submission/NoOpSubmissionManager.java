/*
 * Implements SubmissionManager with methods that accept every call and store nothing, so
 * submissions given to it are dropped and never uploaded.
 */
package com.calbeno.xm.sdk.dba.submission;

import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionRecord;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NoOpSubmissionManager implements SubmissionManager {
    @Override
    public void submit(SubmissionRecord submissionRecord) {
        // no-op
    }

    @Override
    public void delete(SubmissionRecord submissionRecord) {
        // no-op

    }

    @Override
    public void update(SubmissionRecord submissionRecord) {
        // no-op
    }

    @NotNull
    @Override
    public ArrayList<SubmissionRecord> getPending() {
        // A new empty list is returned on each call, so callers can add to it without affecting
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public void clear() {
        // no-op
    }

    @Override
    public void refresh() {
        // no-op

    }
}
