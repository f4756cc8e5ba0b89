/*
 * Holds the CardInfo for adding a card; the field is null until setCardInfo is called.
 */
package com.dormevel.app.model.payment;

/**
 * Class for Add Card Object
 */

public class AddCard {

    private CardInfo cardInfo;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
