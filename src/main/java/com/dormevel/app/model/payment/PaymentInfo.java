/*
 * Gathers checkout state into one Serializable bean: card choice and index, deal details, payment
 * token and type, shipping details, transaction id and two flags. Every accessor only stores or
 * returns its field, with no validation. Java serialization of an instance also writes the
 * non-null CardInfo and Address it holds, so if either of those types is not Serializable, writing
 * fails with NotSerializableException.
 */
package com.dormevel.app.model.payment;

import com.dormevel.app.model.user.Address;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

    private CardInfo cardInfo;
    /**
     * Defaults to false; it is stored independently of cardSelectedIndex, and nothing here keeps
     * the two consistent.
     */
    private boolean cardModeExisting;
    /**
     * Defaults to 0 and is not checked against any card list.
     */
    private int cardSelectedIndex;
    private String dealId;
    private String dealImage;
    private String dealTitle;
    /**
     * The getter is named isCardSaved while the setter is setIsCardSaved, so the two names do not
     * match as a standard bean pair.
     */
    private boolean isCardSaved;
    /**
     * Same naming pattern as isCardSaved: the getter is isShippingSameAsBilling and the setter is
     * setIsShippingSameAsBilling.
     */
    private boolean isShippingSameAsBilling;
    /**
     * Stored exactly as given, and written out with the other fields when the object is
     * serialized.
     */
    private String paymentMethodToken;
    private String paymentType;
    /**
     * Address comes from the user model package and is kept by reference, not copied.
     */
    private Address shippingAddress;
    private String shippingFirstName;
    private String shippingLastName;
    /**
     * Null until setTransactionId is called.
     */
    private String transactionId;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public int getCardSelectedIndex() {
        return cardSelectedIndex;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealImage() {
        return dealImage;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public String getPaymentMethodToken() {
        return paymentMethodToken;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isCardModeExisting() {
        return cardModeExisting;
    }

    public boolean isCardSaved() {
        return isCardSaved;
    }

    public boolean isShippingSameAsBilling() {
        return isShippingSameAsBilling;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCardModeExisting(boolean cardModeExisting) {
        this.cardModeExisting = cardModeExisting;
    }

    public void setCardSelectedIndex(int cardSelectedIndex) {
        this.cardSelectedIndex = cardSelectedIndex;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealImage(String dealImage) {
        this.dealImage = dealImage;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setIsCardSaved(boolean isCardSaved) {
        this.isCardSaved = isCardSaved;
    }

    public void setIsShippingSameAsBilling(boolean isShippingSameAsBilling) {
        this.isShippingSameAsBilling = isShippingSameAsBilling;
    }

    public void setPaymentMethodToken(String paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingFirstName(String shippingFirstName) {
        this.shippingFirstName = shippingFirstName;
    }

    public void setShippingLastName(String shippingLastName) {
        this.shippingLastName = shippingLastName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
