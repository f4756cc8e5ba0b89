/*
 * Holds a video URL and its thumbnail URL as plain mutable strings. Nothing is checked, and each
 * stays null until its setter is called.
 */
package com.dormevel.app.model.nowfeed.helper;

public class VideoObject {
    private String videoUrl;
    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
