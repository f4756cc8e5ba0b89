/*
 * Billing-address state that implements PaymentAddress. It adds a billing-as-shipping flag and a
 * save-card flag to the shared card, state-list and load-flag fields. Every field is a plain
 * mutable value that starts as false or null.
 */
package com.dormevel.app.model.payment;

import java.util.ArrayList;

/**
 * Class for Billing Address Object
 */

public class BillingAddress implements PaymentAddress {

    /**
     * Defaults to false; its accessors are not part of PaymentAddress, so code holding only the
     * interface cannot reach them.
     */
    private boolean billingAsShippingChecked;
    private CardInfo cardInfo;
    private boolean shouldLoadData;
    /**
     * Null until setStates is called; the list is stored by reference, so later changes by the
     * caller show through getStates.
     */
    private ArrayList<StateInfo> states;
    /**
     * Defaults to false; like the billing-as-shipping flag, it is reachable only through
     * BillingAddress itself.
     */
    private boolean shouldSaveCard;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public ArrayList<StateInfo> getStates() {
        return states;
    }

    public boolean isBillingAsShippingChecked() {
        return billingAsShippingChecked;
    }

    public boolean isShouldLoadData() {
        return shouldLoadData;
    }

    public boolean isShouldSaveCard() {
        return shouldSaveCard;
    }

    public void setBillingAsShippingChecked(boolean billingAsShippingChecked) {
        this.billingAsShippingChecked = billingAsShippingChecked;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setShouldLoadData(boolean shouldLoadData) {
        this.shouldLoadData = shouldLoadData;
    }

    public void setShouldSaveCard(boolean shouldSaveCard) {
        this.shouldSaveCard = shouldSaveCard;
    }

    public void setStates(ArrayList<StateInfo> states) {
        this.states = states;
    }
}
