/*
 * Gson maps a reply's status, message and results keys onto this Realm-storable model. Here
 * results stays a plain string, unlike the nested object that LoginResponse reads from the same
 * key.
 */
package com.dormevel.app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class GenericResponse extends RealmObject implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("results")
    @Expose
    private String results;

    /**
     * Realm needs a public no-argument constructor to build managed instances, so keep it even
     * though it is empty.
     */
    public GenericResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
