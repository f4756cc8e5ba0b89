package com.dormevel.app;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;

import com.dormevel.provider.AARPProviderData;

/**
 * Plays the stored video whose id comes in the "video_id" extra, full screen, and closes when it
 * ends.
 */
public class BrightCoveVideoPlayer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BRBCPlayerView player = new BRBCPlayerView(this);
        setContentView(player);

        long videoId = getIntent().getLongExtra("video_id", -1);
        String url = null;
        Cursor cursor = getContentResolver().query(AARPProviderData.Videos.CONTENT_URI,
                new String[] { AARPProviderData.Videos.FLV_URL }, AARPProviderData.Videos._ID + "=?",
                new String[] { String.valueOf(videoId) }, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                url = cursor.getString(0);
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        player.setMediaController(new MediaController(this));
        player.setNewOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        player.setVideoURI(Uri.parse(url));
        player.start();
    }
}
