/*
 * Carries a session id, a timestamp and an optional group id, all under JSON names, with the group
 * id set only through the three-argument constructor or deserialization.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionInfo2 implements Serializable {

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("groupId")
    private String groupId;

    public SessionInfo2() {
        // Gson constructor
    }


    public SessionInfo2(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }


    public SessionInfo2(String sessionId, long timestamp, String groupId) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.groupId = groupId;
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public String getGroupId() {
        return groupId;
    }


    public String getSessionId() {
        return sessionId;
    }


    public long getTimestamp() {
        return timestamp;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionInfo2 that = (SessionInfo2) o;

        // Identity is the session id alone: two instances with the same id but different
        // timestamps or group ids are equal and share a hash code, and two null ids are equal too.
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }


    @Override
    public int hashCode() {
        // A null id hashes to 0, matching the null case in equals.
        return sessionId != null ? sessionId.hashCode() : 0;
    }
}
