package com.dormevel.app.model.payment;

/**
 * Class for New Card Object
 */

public class NewCard {

    /**
     * For now, a blank class will suffice.
     */
    public NewCard() {

    }
}
