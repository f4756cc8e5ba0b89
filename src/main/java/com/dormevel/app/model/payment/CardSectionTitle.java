/*
 * Describes a card section header: a name, a preamble text and four int values for colour,
 * drawable, triangle and badge. Each setter stores its value unchanged for the matching getter.
 */
package com.dormevel.app.model.payment;

/**
 * Class for CardSectionTitle Object
 */

public class CardSectionTitle {

    private String sectionName;
    /**
     * An int that defaults to 0, as do the next three fields; nothing here records whether a value
     * was ever set, so an unset field reads as 0.
     */
    private int sectionHeaderColorResource;
    private int sectionHeaderDrawableResource;
    private int triangleResource;
    private int badgeResource;
    /**
     * Null until setPreambleText is called; no setter in this class rejects null.
     */
    private String preambleText;

    public int getBadgeResource() {
        return badgeResource;
    }

    public String getPreambleText() {
        return preambleText;
    }

    public int getSectionHeaderColorResource() {
        return sectionHeaderColorResource;
    }

    public int getSectionHeaderDrawableResource() {
        return sectionHeaderDrawableResource;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getTriangleResource() {
        return triangleResource;
    }

    public void setBadgeResource(int badgeResource) {
        this.badgeResource = badgeResource;
    }

    public void setPreambleText(String preambleText) {
        this.preambleText = preambleText;
    }

    public void setSectionHeaderColorResource(int sectionHeaderColorResource) {
        this.sectionHeaderColorResource = sectionHeaderColorResource;
    }

    public void setSectionHeaderDrawableResource(int sectionHeaderDrawableResource) {
        this.sectionHeaderDrawableResource = sectionHeaderDrawableResource;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTriangleResource(int triangleResource) {
        this.triangleResource = triangleResource;
    }

}
