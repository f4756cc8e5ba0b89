package com.dormevel.app.model.payment;

/**
 * Class for Saved Card Object
 */

public class SavedCard {

    /**
     * For now, a blank class will suffice.
     */
    public SavedCard() {

    }

}
