package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PaypalPayment implements Serializable {

    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("nonce")
    private String nonce;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("payerId")
    private String payerId;

    public Double getAmount() {
        return amount;
    }

    public String getNonce() {
        return nonce;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }
}
