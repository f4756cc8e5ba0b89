/*
 * Describes a section header row with a title and whether an arrow is shown, both set through
 * setters; the arrow flag is false and the title null until then.
 */
package com.dormevel.app.model.nowfeed;

public class NowFeedHeaderEntity {

    private String sectionTitle;
    private boolean arrowVisible;

    public NowFeedHeaderEntity() {

    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public boolean isArrowVisible() {
        return arrowVisible;
    }

    public void setIsArrowVisible(boolean isArrowVisible) {
        this.arrowVisible = isArrowVisible;
    }

    public void setSectionTitle(String mSectionTitle) {
        this.sectionTitle = mSectionTitle;
    }

}
