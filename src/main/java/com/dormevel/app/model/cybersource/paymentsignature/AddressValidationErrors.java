/*
 * Holds the one errorMessage string that Gson fills from the errors object of a
 * PaymentSignatureResponse; its accessor is named errorMessage() rather than getErrorMessage().
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AddressValidationErrors implements Serializable {

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public String errorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
