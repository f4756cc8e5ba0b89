/*
 * Holds one string for a find-deal row, set and read through its accessor pair and null until set.
 */
package com.dormevel.app.model.nowfeed;

public class NowFeedFindDealEntry {

    private String findDealData;

    public NowFeedFindDealEntry() {
    }

    public String getFindDealData() {
        return findDealData;
    }

    public void setFindDealData(String findDealData) {
        this.findDealData = findDealData;
    }

}
