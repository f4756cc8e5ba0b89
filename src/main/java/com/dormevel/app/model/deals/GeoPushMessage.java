/*
 * Plain Gson holder for a geo push reply with message, results and status, all kept as strings and
 * each readable and settable; unlike the other deal models it is not Serializable.
 */
package com.dormevel.app.model.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoPushMessage {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("results")
    private String results;

    @Expose
    @SerializedName("status")
    private String status;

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
