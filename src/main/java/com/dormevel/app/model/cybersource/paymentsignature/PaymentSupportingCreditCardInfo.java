/*
 * Describes the card used for a payment as a flat set of strings: expiry, card type, last four
 * digits, CVV, a reference number, and the holder's name both as one full name and as first,
 * middle and last parts. RequestRenewJoin nests it under paymentSupportingCreditCardInfo, and Gson
 * writes it to JSON. Unlike the response models, it does not implement Serializable.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PaymentSupportingCreditCardInfo {

    /**
     * Stored as given; nothing checks that the text matches the month-and-year layout its key
     * names.
     */
    @Expose
    @SerializedName("cardExpireDateMmYyyy")
    private String cardExpireDateMmYyyy;

    @Expose
    @SerializedName("cardHolderFirstName")
    private String cardHolderFirstName;

    /**
     * The full name and the three name parts are set independently, and nothing keeps them
     * consistent with each other.
     */
    @Expose
    @SerializedName("cardHolderFullName")
    private String cardHolderFullName;

    @Expose
    @SerializedName("cardHolderLastName")
    private String cardHolderLastName;

    @Expose
    @SerializedName("cardHolderMiddleName")
    private String cardHolderMiddleName;

    /**
     * Held as text, so any leading zeros are kept; nothing here checks the length or that it holds
     * only digits.
     */
    @Expose
    @SerializedName("cardLastFourDigits")
    private String cardLastFourDigits;

    @Expose
    @SerializedName("cardTypeName")
    private String cardTypeName;

    /**
     * The CVV is a plain String field and goes into the JSON like every other field.
     */
    @Expose
    @SerializedName("cvvCode")
    private String cvvCode;

    /**
     * Uses the same JSON key as CreditCardTransactionInfo.referenceNumber, but the two are
     * separate fields and nothing here copies one into the other.
     */
    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;

    @Keep
    public String getCardExpireDateMmYyyy() {
        return cardExpireDateMmYyyy;
    }

    @Keep
    public String getCardHolderFirstName() {
        return cardHolderFirstName;
    }

    @Keep
    public String getCardHolderFullName() {
        return cardHolderFullName;
    }

    @Keep
    public String getCardHolderLastName() {
        return cardHolderLastName;
    }

    @Keep
    public String getCardHolderMiddleName() {
        return cardHolderMiddleName;
    }

    @Keep
    public String getCardLastFourDigits() {
        return cardLastFourDigits;
    }

    @Keep
    public String getCardTypeName() {
        return cardTypeName;
    }

    @Keep
    public String getCvvCode() {
        return cvvCode;
    }

    @Keep
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setCardExpireDateMmYyyy(String cardExpireDateMmYyyy) {
        this.cardExpireDateMmYyyy = cardExpireDateMmYyyy;
    }

    public void setCardHolderFirstName(String cardHolderFirstName) {
        this.cardHolderFirstName = cardHolderFirstName;
    }

    @Keep
    public void setCardHolderFullName(String cardHolderFullName) {
        this.cardHolderFullName = cardHolderFullName;
    }

    public void setCardHolderLastName(String cardHolderLastName) {
        this.cardHolderLastName = cardHolderLastName;
    }

    public void setCardHolderMiddleName(String cardHolderMiddleName) {
        this.cardHolderMiddleName = cardHolderMiddleName;
    }

    public void setCardLastFourDigits(String cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCvvCode(String cvvCode) {
        this.cvvCode = cvvCode;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
