/*
 * Shipping-address state that implements PaymentAddress, like BillingAddress, and adds a
 * shipping-as-billing flag. It has no save-card flag.
 */
package com.dormevel.app.model.payment;

import java.util.ArrayList;

/**
 * Class for Shipping Address Object
 */

public class ShippingAddress implements PaymentAddress {

    private boolean shippingAsBillingChecked;
    private CardInfo cardInfo;
    private boolean shouldLoadData;
    private ArrayList<StateInfo> states;

    /**
     * Leaves every field null or false.
     */
    public ShippingAddress() {

    }

    /**
     * Starts with an existing CardInfo stored by reference; states stays null and both flags start
     * false.
     */
    public ShippingAddress(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public ArrayList<StateInfo> getStates() {
        return states;
    }

    /**
     * Defaults to false and cannot be reached through the PaymentAddress interface.
     */
    public boolean isShippingAsBillingChecked() {
        return shippingAsBillingChecked;
    }

    public boolean isShouldLoadData() {
        return shouldLoadData;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setShippingAsBillingChecked(boolean shippingAsBillingChecked) {
        this.shippingAsBillingChecked = shippingAsBillingChecked;
    }

    public void setShouldLoadData(boolean shouldLoadData) {
        this.shouldLoadData = shouldLoadData;
    }

    public void setStates(ArrayList<StateInfo> states) {
        this.states = states;
    }
}
