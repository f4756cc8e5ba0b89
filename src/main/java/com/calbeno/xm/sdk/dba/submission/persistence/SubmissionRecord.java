/*
 * Models one queued submission job: the session uuid, whether and where to crop it, its last
 * failure type and its retry bookkeeping. SubmissionSerializer's Gson turns it into the JSON that
 * SQLSubmissionStore persists, and the same Gson reads that JSON back. retryCount and
 * lastFailureAttemptTime change together through incrementRetryCount, and
 * SQLSubmissionStore.getReadyJobs reads both to decide when a retry is due. equals and hashCode
 * cover every field, so the same job before and after a retry compares unequal.
 */
package com.calbeno.xm.sdk.dba.submission.persistence;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class SubmissionRecord implements PersistedData{

    /**
     * Each newly constructed record gets its own random UUID string, which getID returns as its
     * persistence key.
     */
    @SerializedName("id")
    protected String id = UUID.randomUUID().toString();

    @SerializedName("datetimestamp")
    protected Date datetimestamp;

    @SerializedName("uuid")
    protected String uuid;

    @SerializedName("shouldTrim")
    protected boolean shouldTrim;

    @SerializedName("cropStartTime")
    protected long cropStartTime;

    @SerializedName("cropFinishTime")
    protected long cropFinishTime;

    @SerializedName("failureType")
    protected String failureType;

    @SerializedName("retryCount")
    protected int retryCount;

    @SerializedName("lastFailureAttemptTime")
    protected long lastFailureAttemptTime;

    /**
     * Only the typeKey string is stored in failureType, and getFailureType maps it back to a
     * constant.
     */
    public enum FailureType {
        TRIMMING_ERROR("trimming.error"),
        FILE_ERROR("file.error"),
        SERVER_ERROR("server.error");

        public final String typeKey;

        FailureType(String key) {
            this.typeKey = key;
        }

        @NonNull
        @Override
        public String toString() {
            return typeKey;
        }
    }

    /**
     * Passes -1 as cropStartTime, so callers of this form get that value back from
     * getCropStartTime.
     */
    public SubmissionRecord(String uuid, boolean shouldTrim, long cropFinishTime) {
        this(uuid, shouldTrim, -1, cropFinishTime);
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Stamps the creation time and starts at zero retries; lastFailureAttemptTime stays 0 and
     * failureType stays null until a failure is recorded.
     */
    public SubmissionRecord(String uuid, boolean shouldTrim, long cropStartTime, long cropFinishTime) {
        this.uuid = uuid;
        this.shouldTrim = shouldTrim;
        this.cropStartTime = cropStartTime;
        this.cropFinishTime = cropFinishTime;
        this.datetimestamp = new Date();
        this.retryCount = 0;
    }

    public void setFailureType(FailureType type) {
        // Calls toString on type, so a null argument throws rather than clearing the field.
        this.failureType = type.toString();
    }

    private void updateLastFailureAttemptTime() {
        this.lastFailureAttemptTime = System.currentTimeMillis();
    }

    public long getCropFinishTime() {
        return cropFinishTime;
    }

    public long getCropStartTime() {
        return cropStartTime;
    }

    public FailureType getFailureType() {
        // Linear scan over the three constants; it returns null when failureType was never set or
        // matches no typeKey.
        for (FailureType type : FailureType.values()) {
            if (type.toString().equals(this.failureType)) {
                return type;
            }
        }

        return null;
    }

    public long getLastFailureAttemptTime() {
        return lastFailureAttemptTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubmissionRecord that = (SubmissionRecord) o;
        // failureType goes through Objects.equals because it is null until setFailureType runs.
        return (shouldTrim == that.shouldTrim &&
                cropStartTime == that.cropStartTime &&
                cropFinishTime == that.cropFinishTime &&
                retryCount == that.retryCount &&
                lastFailureAttemptTime == that.lastFailureAttemptTime &&
                id.equals(that.id) &&
                datetimestamp.equals(that.datetimestamp) &&
                uuid.equals(that.uuid) &&
                Objects.equals(failureType, that.failureType));
    }

    public boolean shouldTrim() {
        return shouldTrim;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getJSONData() {
        // Uses the shared Gson with the UTC Date adapter, so getAllJobs can parse this string
        // back.
        return SubmissionSerializer.getGson().toJson(this, SubmissionRecord.class);
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public long getTimestamp() {
        // Creation time of the record in epoch milliseconds, taken from datetimestamp.
        return datetimestamp.getTime();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the two consistent.
        return Objects.hash(id, datetimestamp, uuid, shouldTrim, cropStartTime, cropFinishTime, failureType, retryCount, lastFailureAttemptTime);
    }

    @Override
    public void incrementRetryCount() {
        // Counting the failure and stamping its time feed the backoff in getReadyJobs; after the
        // second failure it waits 2^2 * 60000 = 240000 ms.
        retryCount++;
        updateLastFailureAttemptTime();
    }
}
