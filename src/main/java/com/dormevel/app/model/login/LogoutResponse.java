/*
 * Holds the status and message of a logout reply, mapped by Gson and storable in Realm. It has no
 * results field, so any results key in the reply is not kept.
 */
package com.dormevel.app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class LogoutResponse extends RealmObject implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Realm needs this public no-argument constructor.
     */
    public LogoutResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
