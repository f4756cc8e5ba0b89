/*
 * Holds the card list for a radio group, the index of the selected card and a flag saying whether
 * to load data.
 */
package com.dormevel.app.model.payment;

import java.util.List;

/**
 * Class for RadioGroup-related data
 */

public class CardRadioGroup {

    /**
     * Package-private, like the other two fields, so classes in this package can read and write it
     * without the accessors.
     */
    List<CardInfo> cardList;
    /**
     * Starts at 0; nothing here checks it against cardList's size.
     */
    int selectedItem;
    boolean shouldLoadData;

    public List<CardInfo> getCardList() {
        return cardList;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public boolean isShouldLoadData() {
        return shouldLoadData;
    }

    public void setCardList(List<CardInfo> cardList) {
        this.cardList = cardList;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setShouldLoadData(boolean shouldLoadData) {
        this.shouldLoadData = shouldLoadData;
    }
}
