/*
 * Top-level reply that Gson builds for a payment-signature call. It holds a status string, an
 * AddressValidationErrors object with one message, and a Results object that groups card
 * transaction, purchase and standardized-address data. Any field missing from the JSON is left
 * null by Gson, so each getter can return null.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PaymentSignatureResponse implements Serializable {

    @Expose
    @SerializedName("errors")
    private AddressValidationErrors errors;

    @Expose
    @SerializedName("results")
    private Results results;

    @Expose
    @SerializedName("status")
    private String status;

    public AddressValidationErrors getErrors() {
        return errors;
    }

    public Results getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    @Keep
    public void setErrors(AddressValidationErrors errors) {
        this.errors = errors;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
