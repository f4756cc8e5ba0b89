/*
 * Reads the Magnify playlist ids, maximum playlist item count, endpoint and API key from app
 * resources once, at construction, and serves them through getters. Playlist ids are chosen by
 * language, and any language other than Spanish gets the English list.
 */
package com.dormevel.magnify.api;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.dormevel.app.R;

public class MagnifyApi {
    private static final String TAG = MagnifyApi.class.getSimpleName();

    private String[] mPlaylistsEnglish;
    private String[] mPlaylistsEspanol;
    private int mMaxPlaylistItems;
    private String mApiEndpoint;
    private String mApiKey;

    public MagnifyApi(Context context) {
        Log.v(TAG, "Magnify");

        // Every resource is read eagerly, so a missing one makes construction fail instead of a
        // later getter call.
        Resources res = context.getResources();
        mPlaylistsEnglish = res.getStringArray(R.array.magnify_playlists_en);
        mPlaylistsEspanol = res.getStringArray(R.array.magnify_playlists_es);
        mMaxPlaylistItems = res.getInteger(R.integer.magnify_playlist_max_items);
        mApiEndpoint = res.getString(R.string.magnify_endpoint);
        mApiKey = res.getString(R.string.magnify_api_key);
    }

    public int getMaxPlaylistItems() {
        return mMaxPlaylistItems;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public String getApiEndpoint() {
        return mApiEndpoint;
    }

    public String[] getPlaylistIds(Language language) {
        switch (language) {
            case SPANISH:
                return mPlaylistsEspanol;

            // ENGLISH lands here too, so any value added to Language later also gets the English
            // ids.
            default:
                return mPlaylistsEnglish;
        }
    }

    public enum Language {
        ENGLISH,
        SPANISH;
    }

}
