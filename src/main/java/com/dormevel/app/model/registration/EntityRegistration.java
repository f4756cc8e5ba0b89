/*
 * Maps a registration entity from JSON with Gson: a message, a status string and a nested
 * ResultsEntity. Because it extends RealmObject, it can also be stored in a Realm database. For an
 * instance that Realm manages, read and write through the getters and setters, because Realm's
 * generated proxy overrides them.
 */
package com.dormevel.app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class EntityRegistration extends RealmObject {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A string status, unlike the Integer status in ResultsRegistration.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A nested RealmObject, so Realm stores it as a link to a separate ResultsEntity object rather
     * than inline.
     */
    @SerializedName("results")
    @Expose
    private ResultsEntity results;

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     *
     * @return
     * The results
     */
    public ResultsEntity getResults() {
        return results;
    }

    /**
     *
     * @param results
     * The results
     */
    public void setResults(ResultsEntity results) {
        this.results = results;
    }


}
