package com.dormevel.provider;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import com.dormevel.app.AARPApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the TV playlists (the video cloud's playlist JSON at the base configuration's
 * m_TvPlaylists: items of playlists, each with its videos) into the video table, then tells the
 * "receiver" 0 when done or 1 when the load failed.
 */
public class BrightCoveService extends IntentService {

    private static final String TAG = BrightCoveService.class.getSimpleName();

    /** The base configuration's key for the playlists' address. */
    public static final String CONFIG_PLAYLISTS = "m_TvPlaylists";
    public static final int MODE_PLAYLISTS = 100;
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    public BrightCoveService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int result = RESULT_FAILED;
        if (intent.getIntExtra("mode", -1) == MODE_PLAYLISTS) {
            try {
                storePlaylists(new JSONObject(get(((AARPApp) getApplication()).getBaseConfigAttribute(CONFIG_PLAYLISTS))));
                result = RESULT_OK;
            } catch (IOException | JSONException e) {
                Log.w(TAG, "Could not load the playlists", e);
            }
        }
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        if (receiver != null) {
            receiver.send(result, null);
        }
    }

    private void storePlaylists(JSONObject answer) throws JSONException {
        long now = System.currentTimeMillis();
        JSONArray playlists = answer.getJSONArray("items");
        for (int p = 0; p < playlists.length(); p++) {
            JSONObject playlist = playlists.getJSONObject(p);
            JSONArray videos = playlist.getJSONArray("videos");
            for (int v = 0; v < videos.length(); v++) {
                JSONObject video = videos.getJSONObject(v);
                ContentValues values = new ContentValues();
                values.put(AARPProviderData.Videos._ID, video.getLong("id"));
                values.put(AARPProviderData.Videos.PLAYLIST_ID, playlist.getLong("id"));
                values.put(AARPProviderData.Videos.NAME, video.optString("name"));
                values.put(AARPProviderData.Videos.SHORT_DESCRIPTION, video.optString("shortDescription"));
                values.put(AARPProviderData.Videos.LONG_DESCRIPTION, video.optString("longDescription"));
                values.put(AARPProviderData.Videos.DATE_CREATED, video.optString("creationDate"));
                values.put(AARPProviderData.Videos.DATE_PUBLISHED, video.optString("publishedDate"));
                values.put(AARPProviderData.Videos.LENGTH, video.optLong("length"));
                values.put(AARPProviderData.Videos.THUMBNAIL_URL, video.optString("thumbnailURL"));
                values.put(AARPProviderData.Videos.VIDEO_STILL_URL, video.optString("videoStillURL"));
                values.put(AARPProviderData.Videos.FLV_URL, video.optString("FLVURL"));
                values.put(AARPProviderData.Videos.REFERENCE_ID, video.optString("referenceId"));
                values.put(AARPProviderData.Videos.LAST_MODIFIED, now);
                getContentResolver().insert(AARPProviderData.Videos.CONTENT_URI, values);
            }
        }
        getContentResolver().notifyChange(AARPProviderData.Videos.CONTENT_URI, null);
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + address);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
