/*
 * Holds the details of one video item, namely ids, caption, headline, source strings, a rewards
 * point count, a last-modified string and an override video with its title, plus a VideoType that
 * tells two kinds of video apart. Every field is a plain property with a getter and a setter,
 * filled by callers and read back unchanged; nothing here parses, validates or combines values.
 */
package com.dormevel.app.model.nowfeed;

public class NowFeedVideoEntity {

    private String aarpRewardsId;
    private String caption;
    /**
     * An int that defaults to 0 when never set, so a zero count and an unset count look the same
     * to callers.
     */
    private int rewardsPointsCount;
    private String lastModified;
    private String source;
    private String video;
    private String videoId;
    private String videoHeadline;
    private String videoSource;
    /**
     * Null until setVideoType is called, so a switch on it throws a NullPointerException unless
     * the unset case is checked first.
     */
    private VideoType videoType;

    /**
     * Stored apart from video and videoHeadline; the getters return each value as is, and this
     * class never picks the override over the regular value.
     */
    private String overrideVideo;
    private String overrideVideoTitle;


    /**
     * Two kinds only; code that branches on getVideoType must handle both constants, and any
     * constant added here as well.
     */
    public enum VideoType { NEWS_MINUTE, BRIGHTCOVE_GENERIC }

    public NowFeedVideoEntity() {
    }

    public String getAarpRewardsId() {
        return aarpRewardsId;
    }

    public String getCaption() {
        return caption;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getOverrideVideo() {
        return overrideVideo;
    }

    public String getOverrideVideoTitle() {
        return overrideVideoTitle;
    }

    public int getRewardsPointsCount() {
        return rewardsPointsCount;
    }

    public String getSource() {
        return source;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoHeadline() {
        return videoHeadline;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public VideoType getVideoType() {
        return videoType;
    }


    public void setAarpRewardsId(String aarpRewardsId) {
        this.aarpRewardsId = aarpRewardsId;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setOverrideVideo(String overrideVideo) {
        this.overrideVideo = overrideVideo;
    }

    public void setOverrideVideoTitle(String overrideVideoTitle) {
        this.overrideVideoTitle = overrideVideoTitle;
    }

    public void setRewardsPointsCount(int rewardsPointsCount) {
        this.rewardsPointsCount = rewardsPointsCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoHeadline(String videoHeadline) {
        this.videoHeadline = videoHeadline;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }
}
