/*
 * Carries the card transaction values Gson reads from the creditCardTransactionInfo key of a
 * Results object: amount, merchant id, reference number and signature. All four are kept as raw
 * strings, so any parsing or formatting is left to callers. Serializable lets the object go
 * through Java serialization together with its parent Results.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CreditCardTransactionInfo implements Serializable {

    /**
     * Amount stays a String exactly as it appears in the JSON; nothing here checks it or converts
     * it to a number.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("merchantId")
    private String merchantId;

    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * Signature is stored as received; this class neither builds it nor checks it against the
     * other three fields.
     */
    @Expose
    @SerializedName("signature")
    private String signature;

    public String getAmount() {
        return amount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSignature() {
        return signature;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
