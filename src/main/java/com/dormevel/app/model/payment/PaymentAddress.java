/*
 * Common contract for BillingAddress and ShippingAddress covering card info, state list and the
 * should-load flag, so either can be handled through this one type.
 */
package com.dormevel.app.model.payment;

import java.util.ArrayList;

/**
 * Payment Address Model Interface
 */

public interface PaymentAddress {

    public CardInfo getCardInfo();

    public ArrayList<StateInfo> getStates();

    public boolean isShouldLoadData();

    public void setCardInfo(CardInfo cardInfo);

    public void setShouldLoadData(boolean shouldLoadData);

    public void setStates(ArrayList<StateInfo> states);

}
