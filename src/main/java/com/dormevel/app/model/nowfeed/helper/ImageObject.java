/*
 * Holds an image URL and its thumbnail URL as plain mutable strings. Nothing is checked, and both
 * stay null until set.
 */
package com.dormevel.app.model.nowfeed.helper;

public class ImageObject {
    private String imageUrl;
    private String thumbnailUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
