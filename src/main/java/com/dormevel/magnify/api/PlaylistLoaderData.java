/*
 * Loader data that turns a fetched HTTP response into a Playlist. processResponse parses the
 * response body as JSON, stores the playlist and records completion and success; getResultData
 * then hands the playlist out. A response that fails to parse has its cached copy deleted by key.
 * Cached results are never used, because both cache hooks report false.
 */
package com.dormevel.magnify.api;

import android.content.Context;
import android.util.Log;

import com.torlator.http.BRHttpRequest;
import com.torlator.http.BRHttpResponse;
import com.torlator.http.BasePojoLoaderData;
import com.torlator.http.HttpClientService;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistLoaderData extends BasePojoLoaderData {

    private static final String TAG = PlaylistLoaderData.class.getSimpleName();

    /**
     * Key of the response being processed, kept only so that a bad cached copy can be deleted; it
     * is cleared after deletion.
     */
    private String mHttpServiceResponseKey;

    private Playlist mPlaylist;

    private boolean mComplete;

    private boolean mSuccess;

    public PlaylistLoaderData(BRHttpRequest request) {
        Log.v(TAG, "PlaylistLoaderData");

        this.setHttpRequest(request);
    }

    @Override
    public <D> D getResultData(Class<D> cls) {
        Log.v(TAG, "getResultData");
        // Until a parse succeeds, mPlaylist is null and this returns null; a class that Playlist
        // does not extend throws ClassCastException.
        return cls.cast(mPlaylist);
    }

    @Override
    public boolean processResponse(Context context) {
        Log.v(TAG, "processResponse");

        boolean isGoodResponse = false;
        BRHttpResponse response = this.getHttpResponse();

        if (response == null) {
            Log.w(TAG, "http response was null");
        } else {
            // This is important to keep in case we have to clear a bad cached
            // response
            mHttpServiceResponseKey = response.getKey();

            String data = response.getResponseData();
            try {
                Log.i(TAG, "Playlist created!");
                mPlaylist = new Playlist(new JSONObject(data));
                isGoodResponse = true;
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage(), e);
                clearCachedError(context);
            }
        }

        // Set on both paths, so isComplete turns true even for a null or unparseable response,
        // while isSuccess tells the two outcomes apart.
        mComplete = true;
        mSuccess = isGoodResponse;
        return isGoodResponse;
    }

    /**
     * Whether the response has been processed.
     */
    public boolean isComplete() {
        return mComplete;
    }

    /**
     * Whether the processed response gave a playlist.
     */
    public boolean isSuccess() {
        return mSuccess;
    }

    private void clearCachedError(Context context) {
        Log.v(TAG, "clearCachedError");

        if (mHttpServiceResponseKey != null) {
            HttpClientService.deleteCachedResponse(context, mHttpServiceResponseKey);
        }
        mHttpServiceResponseKey = null;
    }

    @Override
    public boolean isCacheOk(Context context) {
        Log.v(TAG, "isCacheOk");
        return false;
    }

    @Override
    public boolean loadCachedResultData(Context context) {
        Log.v(TAG, "loadCachedResultData");
        return false;
    }

    @Override
    public void postDeliveryCleanup(Context context) {
        Log.v(TAG, "postDeliveryCleanup");
    }
}
