/*
 * Reply that Gson builds for a renew or join call: status, message and errorMessage strings, a
 * fraud flag, and a ResultRenewJoin holding the member data. Only the fraud flag gets special
 * handling, through a getter that turns a missing value into false.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class RenewJoinResponse implements Serializable {

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Kept as a boxed Boolean so that an absent fraud key leaves it null rather than false. There
     * is no setter, so only Gson fills it.
     */
    @Expose
    @SerializedName("fraud")
    private Boolean isFraud;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("results")
    private ResultRenewJoin results;

    @Expose
    @SerializedName("status")
    private String status;


    /**
     * Returns false when the JSON had no fraud key (the field is null) and the parsed value
     * otherwise, so callers never unbox a null.
     */
    public Boolean getFraud() {
        if (isFraud != null) {
            return isFraud;
        }
        return false;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public ResultRenewJoin getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(ResultRenewJoin results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
