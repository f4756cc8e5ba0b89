/*
 * Holds the two UUIDs of a session, its group id and its own id, under the JSON keys
 * sessionGroupId and sessionId; both stay null until set.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * This class contains the identifiers associated to a given session.
 *
 */

public class SessionIdentifiers implements Serializable {

    /**
     * A file name constant; nothing in this class reads or writes that file.
     */
    public static final String SESSION_DATA_FILE_NAME = "sessionData.json";

    @SerializedName("sessionGroupId")
    private UUID sessionGroupId;

    @SerializedName("sessionId")
    private UUID sessionId;


    public UUID getSessionGroupId() {
        return sessionGroupId;
    }


    public UUID getSessionId() {
        return sessionId;
    }


    public void setSessionGroupId(UUID sessionGroupId) {
        this.sessionGroupId = sessionGroupId;
    }


    public void setSessionId(UUID sessionId) {
        this.sessionId = sessionId;
    }
}
