package com.dormevel.magnify.api;

import android.net.Uri;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Video implements Serializable {

    private static final long serialVersionUID = -4926927997413011756L;

    /** This is a unique id for this video. */
    private String mId;

    private String mTitle;

    /** Link where you can play the video from, but not a video resource URL. */
    private String mUrl;

    private String mThumbnailUrl;

    private long mDuration;

    private String mDescription;

    private Date mPublishedDateTime;

    /**
     * 'Z' is matched as literal text, so the formatter's time zone is set to UTC below.
     * SimpleDateFormat is not thread-safe, so parsing synchronizes on this instance.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Orders {@link Video} in descending order based on the
     * publishing date and time.
     */
    public static final Comparator<Video> PUBLISHED_DESC = new Comparator<Video>() {

        @Override
        public int compare(Video object1, Video object2) {
            // Negating the ascending result puts the newest video first, e.g. a March video before
            // a January one.
            return object1.getPublishedDateTime().compareTo(object2.getPublishedDateTime()) * -1;
        }

    };

    /**
     * A missing required key throws JSONException, and a bad date throws ParseException.
     */
    public Video(JSONObject jsonObject) throws JSONException, ParseException {
        mId = jsonObject.getJSONObject("magnify:id").getString("content");

        mTitle = jsonObject.getJSONObject("title").getString("content");

        // Get the non-resource url for this video
        JSONArray links = jsonObject.getJSONArray("link");
        // Only the first alternate link is kept. If there is none, mUrl stays null.
        for (int i = 0; i < links.length(); i++) {
            if ("alternate".equals(links.getJSONObject(i).getString("rel"))) {
                mUrl = links.getJSONObject(i).getString("href");
                break;
            }
        }

        mThumbnailUrl = jsonObject.getJSONObject("media:thumbnail").getString("url");

        // A missing or JSON-null duration becomes 0. Otherwise it must be a base-10 integer, or
        // ParseException leaves the constructor.
        if (!jsonObject.getJSONObject("media:content").isNull("duration")) {
            try {
                mDuration = Long.parseLong(
                        jsonObject.getJSONObject("media:content").getString("duration"), 10);
            } catch (NumberFormatException e) {
                throw new ParseException("Invalid duration", 0);
            }
        } else {
            mDuration = 0;
        }

        mDescription = jsonObject.getJSONObject("content").getString("content");

        String publishedDateTime = jsonObject.getJSONObject("published").getString("content");

        // Playlist catches this ParseException and skips the video.
        synchronized (DATE_FORMAT) {
            mPublishedDateTime = DATE_FORMAT.parse(publishedDateTime);
        }
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * @return This is the player URL for an embedded player, but with some
     *         additional parameters you can have certain playback effects.
     */
    public String getVideoPlayerUrl(VideoPlayerParams params) {
        return params.appendToUri(Uri.parse(mUrl));
    }

    /**
     * @return An image suitable to use as a thumbnail.
     */
    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public long getDuration() {
        return mDuration;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getPublishedDateTime() {
        return mPublishedDateTime;
    }

}
