package com.dormevel.magnify.api;

import android.net.Uri;
import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Playlist implements Serializable {

    private static final long serialVersionUID = -8240907244982671008L;
    private static final String TAG = Playlist.class.getSimpleName();

    public static final String URL_FORMAT_PLAYLIST_SHOW = "%s/list/show";

    private String mTitle;

    private String mId;

    private List<Video> mVideos = new ArrayList<Video>();

    public Playlist(JSONObject jsonObject) throws JSONException {
        // Get playlist title
        mTitle = jsonObject.getJSONObject("title").getString("content");

        // Read and get videos in this playlist
        JSONArray videos = jsonObject.getJSONArray("entry");
        // A video whose date fails to parse is logged and skipped, so there can be fewer videos
        // than entries. Any other JSON error aborts the whole playlist.
        for (int i = 0; i < videos.length(); i++) {
            try {
                mVideos.add(new Video(videos.getJSONObject(i)));
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        // The id is the "id" query parameter of the id URL
        String urlId = jsonObject.getJSONObject("id").getString("content");
        Log.v(TAG, "urlId: " + urlId);
        Uri uri = Uri.parse(urlId);
        Log.v(TAG, "uri: " + uri);
        // Null when the id URL has no id query parameter.
        mId = uri.getQueryParameter("id");
        Log.v(TAG, "mId: " + mId);

        // Sort in descending order
        Collections.sort(mVideos, Video.PUBLISHED_DESC);
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * @return A list of videos for this playlist. The list is sorted
     *         chronologically in descending order.
     */
    public List<Video> getVideos() {
        // The live list is returned, so changes made by callers alter this playlist and can break
        // its ordering.
        return mVideos;
    }

}
