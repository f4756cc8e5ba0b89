/*
 * Describes a new-item row with a title, description, path and separator flag, all plain fields
 * assigned by setters and returned by getters without conversion.
 */
package com.dormevel.app.model.nowfeed;

public class NowFeedNewItemEntry {

    private String newItemDesc;
    private String newItemTitle;
    private String path;
    /**
     * Starts false and changes only when setSeperaterVisible assigns it; its spelling differs from
     * the separator flag in NowFeedData, so accessor names are not shared between the two.
     */
    private boolean seperaterVisible;

    public NowFeedNewItemEntry() {

    }

    public String getNewItemDesc() {
        return newItemDesc;
    }

    public String getNewItemTitle() {
        return newItemTitle;
    }

    public String getPath() {
        return path;
    }

    public boolean isSeperaterVisible() {
        return seperaterVisible;
    }

    public void setNewItemDesc(String mNewItemDesc) {
        this.newItemDesc = mNewItemDesc;
    }

    public void setNewItemTitle(String mNewItemTitle) {
        this.newItemTitle = mNewItemTitle;
    }

    public void setPath(String mPath) {
        this.path = mPath;
    }

    public void setSeperaterVisible(boolean seperaterVisible) {
        this.seperaterVisible = seperaterVisible;
    }

}
