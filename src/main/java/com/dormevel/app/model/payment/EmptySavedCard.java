package com.dormevel.app.model.payment;

/**
 * Class for Empty Card Object
 */

public class EmptySavedCard {

    /**
     * For now, a blank class will suffice.
     */
    public EmptySavedCard() {

    }
}
