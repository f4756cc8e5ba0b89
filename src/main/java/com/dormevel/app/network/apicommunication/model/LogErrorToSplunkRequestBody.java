/*
 * Gson request body carrying two strings, "message" and "processId", filled through the no-arg
 * constructor and setters.
 */
package com.dormevel.app.network.apicommunication.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class LogErrorToSplunkRequestBody implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("processId")
    private String processId;

    public LogErrorToSplunkRequestBody() {
    }

    public String getMessage() {
        return message;
    }

    @Keep
    public String getProcessId() {
        return processId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
