/*
 * Groups the three parts of a payment-signature reply: the card transaction values, the purchase
 * details and a StandardizedAddress. Gson fills each nested object from its own key and leaves it
 * null when that key is absent, so any of the three getters can return null. Serializable lets the
 * whole group go through Java serialization with its nested objects.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Results implements Serializable {

    @Expose
    @SerializedName("creditCardTransactionInfo")
    private CreditCardTransactionInfo creditCardTransactionInfo;

    @Expose
    @SerializedName("purchaseInfo")
    private PurchaseInfo purchaseInfo;

    /**
     * Same StandardizedAddress type that RequestPaymentSignature and RequestRenewJoin send, so the
     * returned address can go into a later request without conversion.
     */
    @Expose
    @SerializedName("standardizedAddress")
    private StandardizedAddress standardizedAddress;

    public CreditCardTransactionInfo getCreditCardTransactionInfo() {
        return creditCardTransactionInfo;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public StandardizedAddress getStandardizedAddress() {
        return standardizedAddress;
    }

    public void setCreditCardTransactionInfo(CreditCardTransactionInfo creditCardTransactionInfo) {
        this.creditCardTransactionInfo = creditCardTransactionInfo;
    }

    public void setPurchaseInfo(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public void setStandardizedAddress(StandardizedAddress standardizedAddress) {
        this.standardizedAddress = standardizedAddress;
    }
}
