/*
 * Carries card and cardholder details as plain strings that Gson maps to and from JSON using the
 * key in each @SerializedName annotation. Every field starts null, and the getters and setters
 * only read and assign it, with no checking, trimming or formatting.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

public class JoinOrRenewRequestPaymentSupportingCreditCardInfo {

    /**
     * Kept as text rather than a number, so a value such as "0042" keeps its leading zeros;
     * nothing here checks that it has four characters or only digits.
     */
    @SerializedName("cardLastFourDigits")
    private String cardLastFourDigits = null;

    /**
     * A String keeps leading zeros, so a code like "012" is sent as three characters, where an int
     * would turn it into 12.
     */
    @SerializedName("cvvCode")
    private String cvvCode = null;

    @SerializedName("cardExpireDateMmYyyy")
    private String cardExpireDateMmYyyy = null;

    /**
     * The first, middle and last name fields and cardHolderFullName are stored separately; setting
     * the parts never fills the full name, so a caller that needs both must set each one.
     */
    @SerializedName("cardHolderFirstName")
    private String cardHolderFirstName = null;

    @SerializedName("cardHolderMiddleName")
    private String cardHolderMiddleName = null;

    @SerializedName("cardHolderLastName")
    private String cardHolderLastName = null;

    @SerializedName("cardHolderFullName")
    private String cardHolderFullName = null;

    @SerializedName("cardTypeName")
    private String cardTypeName = null;

    @SerializedName("referenceNumber")
    private String referenceNumber = null;

    public String getCardLastFourDigits() {
        return cardLastFourDigits;
    }

    public void setCardLastFourDigits(String cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }

    public String getCvvCode() {
        return cvvCode;
    }

    public void setCvvCode(String cvvCode) {
        this.cvvCode = cvvCode;
    }

    /**
    * Card expiry date. Format: MM/YYYY
    *
    */
    public String getCardExpireDateMmYyyy() {
        return cardExpireDateMmYyyy;
    }

    /**
     * Stores the string exactly as given; the MM/YYYY format is not checked here, so any text is
     * accepted.
     */
    public void setCardExpireDateMmYyyy(String cardExpireDateMmYyyy) {
        this.cardExpireDateMmYyyy = cardExpireDateMmYyyy;
    }

    public String getCardHolderFirstName() {
        return cardHolderFirstName;
    }

    public void setCardHolderFirstName(String cardHolderFirstName) {
        this.cardHolderFirstName = cardHolderFirstName;
    }

    public String getCardHolderMiddleName() {
        return cardHolderMiddleName;
    }

    public void setCardHolderMiddleName(String cardHolderMiddleName) {
        this.cardHolderMiddleName = cardHolderMiddleName;
    }

    public String getCardHolderLastName() {
        return cardHolderLastName;
    }

    public void setCardHolderLastName(String cardHolderLastName) {
        this.cardHolderLastName = cardHolderLastName;
    }

    public String getCardHolderFullName() {
        return cardHolderFullName;
    }

    public void setCardHolderFullName(String cardHolderFullName) {
        this.cardHolderFullName = cardHolderFullName;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

}
