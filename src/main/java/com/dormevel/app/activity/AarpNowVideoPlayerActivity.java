/*
 * Plays one Brightcove catalog video with Google IMA ads, reports plays, pauses and exits to Adobe
 * analytics, and submits reward credit for watched videos. onCreate wires the analytics listeners
 * and the media controller, then, when a network is available, setUpBrightCove registers the IMA
 * and ad listeners, reads the video ID from the intent and looks it up in the catalog. When the
 * player sets a source, setupCuePoints adds a pre-roll ad and starts playback unless the screen
 * was opened from a deep link. Finishing playback closes the activity, after any post-roll ad. On
 * each pause, onPause works out the watched fraction and may submit rewards, which leads to a
 * local broadcast of the earned points.
 */
package com.dormevel.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.rewards.RewardsActivity;
import com.dormevel.app.model.rewards.RewardsSubmitActivityResponse;
import com.dormevel.app.model.rewards.VideoRewardsStatusResponse;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;
import com.android.volley.VolleyError;
import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayer;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AarpNowVideoPlayerActivity extends BrightcovePlayer {

    /**
     * Taken from the "video_id" extra, or from "deeplink_v_id" when that is absent; stays null if
     * neither is present.
     */
    private String mVideoId;
    private EventEmitter eventEmitter;
    private GoogleIMAComponent googleIMAComponent;
    private BrightcoveMediaController mediaController;

    /**
     * Becomes false only for deep-link launches; the play button is then shown and setupCuePoints
     * does not start playback.
     */
    private boolean mAutoPlay = true;


    /**
     * afterEndTime is in seconds: 0 gives a pre-roll, -1 gives a post-roll, and any other value
     * gives a mid-roll at that time. The cue point is emitted as "setCuePoint" so the IMA plugin
     * schedules the ad. Example: 30 gives a cue at 30000 ms and a seek-bar marker there.
     */
    private void addCuePoint(int afterEndTime, CuePoint.CuePointType type, Map<String, Object> properties,
                             Map<String, Object> eventProperties) {
        CuePoint cuePoint = null;
        // If the position is 0 it is a pre-roll and if the position is -1, it is an post-roll, either case,
        // use the CuePointType. If it is any other position, use the specific time for the marker.
        if (afterEndTime == -1) {
            // Tells the completion listener to wait for "adCompleted" before closing.
            hasPostRoll = true;
        }
        if (afterEndTime == 0 || afterEndTime == -1) {
            CuePoint.PositionType position = (afterEndTime == 0) ? CuePoint.PositionType.BEFORE : CuePoint.PositionType.AFTER;
            cuePoint = new CuePoint(position, type, properties);
        } else {
            long position = afterEndTime * 1000;
            cuePoint = new CuePoint(position, type, properties);
            // Add a marker so we can see it on the SeekBar
            mediaController.getBrightcoveSeekBar().addMarker(position);
        }
        eventProperties.put("cue_point", cuePoint);
        eventEmitter.emit("setCuePoint", eventProperties);
    }

    private View mPlayButton;

    /**
     * "video_id" wins over the deep-link extra; only the deep-link path turns autoplay off.
     */
    private void loadVideoIdFromIntent() {
        if (getIntent() != null) {
            if (getIntent().getStringExtra("video_id") != null) {
                mVideoId = getIntent().getStringExtra("video_id");
            } else if (getIntent().hasExtra("deeplink_v_id")) {
                mVideoId = getIntent().getStringExtra("deeplink_v_id");
                mAutoPlay = false;
            }
        }
    }

    private boolean hasPostRoll = false;

    /**
     * The points count travels under "EARNED_POINTS_KEY"; submitRewardsPoints sends 0 when nothing
     * was earned and the limit was not hit.
     */
    private void sendShowRewardDialogBroadcast(int pointsEarned) {
        Intent intent = new Intent("REWARD_POINTS_EARNED_ACTION");
        intent.putExtra("EARNED_POINTS_KEY", pointsEarned);
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Set when playback completes; onPause treats it as fully watched whatever the position.
     */
    private boolean mIsVideoCompleted;

    /**
     * Skipped when the activity is already finishing, so no controller or listeners are attached.
     */
    private void setMediaPlayer() {
        if (!isFinishing()) {
            mediaController = new BrightcoveMediaController(brightcoveVideoView);
            brightcoveVideoView.setMediaController(mediaController);

            // Any seek sets isSeekMoved for the rest of the activity's life, which stops reward
            // submission in onPause.
            brightcoveVideoView.addListener("seekTo", event -> {
                isSeekMoved = true;
            });
            brightcoveVideoView.setOnCompletionListener(mediaPlayer -> {
                if (mediaController != null) {
                    mIsVideoCompleted = true;
                    // With a post-roll, closing is deferred to the next "adCompleted" event;
                    // without one, the activity finishes at once.
                    if (hasPostRoll) {
                        eventEmitter.on("adCompleted", event -> {
                            onTerminate();
                        });
                    } else {
                        onTerminate();
                    }

                }
            });
        }
    }

    /**
     * The emitter is taken and the IMA listeners are registered before the catalog lookup, so they
     * exist when the source is set. Any exception thrown here finishes the activity.
     */
    private void setUpBrightCove() {
        try {
            eventEmitter = brightcoveVideoView.getEventEmitter();
            setupGoogleIMA();
            Catalog catalog = new Catalog.Builder(eventEmitter, getString(R.string.brightcove_account))
                    .setPolicy(getString(R.string.brightcove_policy))
                    .build();


            // Hide play button when video starts playing.
            eventEmitter.on("didPlay", event -> {
                // mPlayButton is assigned at the end of onCreate; playback events come later.
                mPlayButton.setAlpha(0f);
            });

            // Show play button when video stops playing.
            eventEmitter.on("didPause", event -> {
                mPlayButton.setAlpha(1f);
            });

            // Must run before findVideoByID, which takes mVideoId.
            loadVideoIdFromIntent();
            catalog.findVideoByID(mVideoId, new VideoListener() {
                @Override
                public void onVideo(Video video) {
                    // Add the video to the video view
                    brightcoveVideoView.add(video);

                    // Reports the position when the video loads, normally at its start, together
                    // with the completion flag.
                    AdobeAnalyticsUtils.trackPlayVideoAction("Play Video", mVideoId, brightcoveVideoView.getCurrentPosition() + "", mIsVideoCompleted);

                    trackPlayVideoClick();
                }

                @Override
                public void onError(String error) {
                    // The alert's OK button finishes the activity.
                    showAlert(getApplicationContext().getString(R.string.error), getApplicationContext().getString(R.string.no_data_found));
                }
            });
        } catch (Exception ex) {
            onTerminate();
        }

    }

    private boolean isSeekMoved;
    /**
     * The creation time in milliseconds, appended to the ad tag so that each activity instance
     * sends its own correlator value.
     */
    private final String correlator = String.valueOf(DateAndTimeUtility.getCurrentTime().getTimeInMillis());
    /**
     * Each entry becomes one AdsRequest in the "adsRequestForVideo" handler.
     */
    private final String[] googleAds = {"https://pubads.g.doubleclick.net/gampad/ads?sz=8x8&iu=/1175/aarp-now/video&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dskippablelinear&correlator=" + correlator};

    /**
     * Runs on every "didSetSource" that carries a source: it adds the pre-roll, then starts
     * playback only when autoplay is on.
     */
    private void setupCuePoints() {
        // Add a cue point at the beginning of the video (pre-roll).
        addCuePoint(0, CuePoint.CuePointType.AD, new HashMap<>(), new HashMap<>());
        if (mAutoPlay)
            brightcoveVideoView.start();
    }

    private void setupGoogleIMA() {

        eventEmitter.on("didSetSource", event -> {
            Source source = (Source) event.getProperty("source", Source.class);
            if (source != null) {
                setupCuePoints();
            }
        });

        final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();

        eventEmitter.on("adStarted", event -> {
            String eventType = event.getType();
        });

        eventEmitter.on("didFailToPlayAd", event -> {
            String eventType = event.getType();
        });

        eventEmitter.on("adCompleted", event -> {
            String eventType = event.getType();
        });

        // Make sure the IMA plugin requests ads for every video
        eventEmitter.on("adsRequestForVideo", event -> {
            // Builds one request per ad tag URL and puts the list on the event as "adsRequests";
            // respond hands the event back so the plugin uses those requests.
            ArrayList<AdsRequest> requests = new ArrayList<AdsRequest>(googleAds.length);

            for (String url : googleAds) {
                AdsRequest request = sdkFactory.createAdsRequest();
                request.setAdTagUrl(url);
                requests.add(request);
            }

            event.properties.put("adsRequests", requests);
            eventEmitter.respond(event);
        });

        // Built after all the listeners above are registered on the same emitter.
        googleIMAComponent = new GoogleIMAComponent.Builder(brightcoveVideoView, eventEmitter).build();
    }

    /**
     * Shown only while the activity is not finishing; OK dismisses the dialog and closes the
     * activity.
     */
    private void showAlert(String title, String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(true);

            builder.setPositiveButton(getApplicationContext().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            onTerminate();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();
        }
    }

    /**
     * First submits the activity. If the response reports positive points, those points are
     * broadcast. Otherwise it asks for the reward status: if the entry matching this ID has hit
     * its limit, nothing is shown; otherwise 0 is broadcast. Status failures and submit errors are
     * ignored.
     */
    private void submitRewardsPoints(String videoRewardsId) {
        NetworkCallManager.submitActivity(videoRewardsId, (RewardsSubmitActivityResponse response) -> {
                if (response != null && response.getPointsEarned() > 0) {
                    sendShowRewardDialogBroadcast(response.getPointsEarned());
                } else {
                    NetworkCallManager.checkForVideoRewardsSubmitted(videoRewardsId, new Callback<VideoRewardsStatusResponse>() {
                        @Override
                        public void onResponse(Call<VideoRewardsStatusResponse> call, Response<VideoRewardsStatusResponse> statusResponse) {
                            if (statusResponse != null && statusResponse.body() != null && isLimitHit(statusResponse.body().getActivityList(), videoRewardsId)) {
                                // Video was already watched, do not show reward dialog.
                            } else {
                                // Start the Rewards dialog with 0 points earned
                                sendShowRewardDialogBroadcast(0);
                            }
                        }

                        // Returns false for an empty or null list; when several entries match the
                        // ID, the last one decides.
                        private boolean isLimitHit(List<RewardsActivity> activityList, String activityIdentifier) {
                            if (CollectionUtils.isEmpty(activityList)) {
                                return false;
                            }
                            boolean retValue = false;
                            for (RewardsActivity activity : activityList) {
                                if (activity.getActivityIdentifier().equals(activityIdentifier)) {
                                    retValue = activity.getLimitHit();
                                }
                            }
                            return retValue;
                        }

                        @Override
                        public void onFailure(Call<VideoRewardsStatusResponse> call, Throwable t) {
                        }
                    });
                }
        },
                (VolleyError error) -> {
                    // Submit errors are ignored.
                });
    }

    /**
     * Reads the title of the first loaded video. The feature prefix is used by default and the
     * minute prefix when the title contains that marker text, for example
     * "NOW-LNK-CLK-VIDEO-FEATURE-" plus the title.
     */
    private void trackPlayVideoClick() {
        Video video = brightcoveVideoView.get(0);
        String title = video.getName();
        String clickURL = "NOW-LNK-CLK-VIDEO-FEATURE-" + title;
        if (title.contains("AARP Minute")) {
            clickURL = "NOW-LNK-CLK-VIDEO-AARP_MINUTE-" + title;
        }
        AdobeAnalyticsUtils.trackClickAction(clickURL);
    }


    public void closeButtonTapped(View view) {
        // Logs the close with the video title, then goes through onBackPressed so that the exit is
        // tracked as well.
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-VIDEO-CLOSE-" + brightcoveVideoView.get(0).getName());
        this.onBackPressed();
    }


    @Override
    public void onBackPressed() {
        if (brightcoveVideoView != null) {
            // Reports the exit with the current position and the completion flag before finishing.
            AdobeAnalyticsUtils.trackPlayVideoAction("Exit Video", mVideoId, brightcoveVideoView.getCurrentPosition() + "", mIsVideoCompleted);
        }
        finish();
        brightcoveVideoView.removeListener("didPlay");
        brightcoveVideoView.removeListener("didPause");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the video view is found and wired before super.onCreate runs.
        setContentView(R.layout.content_aarp_now_video_player);

        brightcoveVideoView = (BrightcoveExoPlayerVideoView) findViewById(R.id.brightcove_video_view);
        // Analytics listeners
        brightcoveVideoView.addListener("didPlay", event -> AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-VIDEO-PLAY-" + brightcoveVideoView.get(0).getName()));
        brightcoveVideoView.addListener("didPause", event -> AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-VIDEO-PAUSE-" + brightcoveVideoView.get(0).getName()));

        setMediaPlayer();

        super.onCreate(savedInstanceState);
        // With no network there is only an alert, and its OK button closes the activity.
        if (NetworkUtility.isNetworkAvailable(this)) {
            setUpBrightCove();
        } else {
            showAlert(getApplicationContext().getString(R.string.no_internet_title), getApplicationContext().getString(R.string.no_internet));
        }

        mPlayButton = findViewById(R.id.play_button);
        // The play button is made visible only for deep-link launches, where playback waits for a
        // tap.
        if (!mAutoPlay)
            mPlayButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        brightcoveVideoView.removeListener("didPlay");
        brightcoveVideoView.removeListener("didPause");
        // Removes the three listeners added in onCreate and setMediaPlayer.
        brightcoveVideoView.removeListener("seekTo");
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (brightcoveVideoView != null) {
            float videoPosition = brightcoveVideoView.getCurrentPosition();
            float videoDuration = brightcoveVideoView.getDuration();
            // Float division: a position of 54000 and a duration of 60000 give 0.9. A zero
            // duration gives NaN when the position is also 0, which fails both checks, or Infinity
            // when the position is above 0, which passes them.
            float percentageWatched = videoPosition / videoDuration;
            // A fraction of 0.75 or more, or completion, marks the article video as played.
            if (percentageWatched >= .75 || mIsVideoCompleted) {
                SharedPreferencesUtility.setBoolean(this, "IS_ARTICLE_VIDEO_PLAYED", true);
            }
            // Submit rewards only if at least 90% was watched (or completed) without seeking
            if (StringUtils.isNotEmpty(getIntent().getStringExtra("VIDEO_REWARDS_ID"))) {
                // Rewards need a fraction of 0.9 or more, or completion, and no seek at all. The
                // check runs on every pause, so each qualifying pause sends a submission.
                if ((percentageWatched >= .9 || mIsVideoCompleted) && !isSeekMoved) {
                    submitRewardsPoints(getIntent().getStringExtra("VIDEO_REWARDS_ID"));
                }
            }
        }

        // Pauses the Adobe Mobile SDK lifecycle session; onResume reports lifecycle data again.
        MobileCore.lifecyclePause();
        AARPNowApplication.startReviewFlow(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
    }

    /**
     * Does nothing until a video is loaded. Otherwise it toggles play and pause and logs the
     * matching click with the title.
     */
    public void playButtonTapped(View view) {
        if (CollectionUtils.isEmpty(brightcoveVideoView.getList())) {
            return;
        }
        String title = brightcoveVideoView.get(0).getName();
        if (brightcoveVideoView.isPlaying()) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-VIDEO-PAUSE-" + title);
            brightcoveVideoView.pause();
        } else {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-VIDEO-PLAY-" + title);
            brightcoveVideoView.start();
        }
    }

    /**
     * Every path that closes the player, whether completion, an error alert or a setup exception,
     * goes through here.
     */
    private void onTerminate() {
        finish();
    }

    /**
     * Callback for a thumbnail lookup: either an error, or the URL, ID and name of the video.
     */
    public interface ThumbnailListener {
        public void onError();

        public void onThumbnail(String url, String id, String videoName);
    }

    static final class PlayButtonRestoreListener implements EventListener {
        final AarpNowVideoPlayerActivity activity;

        PlayButtonRestoreListener(AarpNowVideoPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void processEvent(Event event) {
            // Sets the play button back to full opacity when an event arrives.
            activity.mPlayButton.setAlpha(1f);
        }
    }

    static final class VideoLookupListener extends VideoListener {
        final AarpNowVideoPlayerActivity activity;

        @Override
        public void onVideo(Video video) {
            // Add the video to the video view
            activity.brightcoveVideoView.add(video);

            // Starts playback right after the video is added, but only when autoplay is on.
            if (activity.mAutoPlay)
                activity.brightcoveVideoView.start();

            AdobeAnalyticsUtils.trackPlayVideoAction("Play Video", activity.mVideoId, activity.brightcoveVideoView.getCurrentPosition() + "", activity.mIsVideoCompleted);

            activity.trackPlayVideoClick();
        }

        VideoLookupListener(AarpNowVideoPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(String error) {
            activity.showAlert(activity.getApplicationContext().getString(R.string.enable_fingerprint_auth_desc), activity.getApplicationContext().getString(R.string.mtrl_picker_cancel));
        }
    }

    static class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
        final AarpNowVideoPlayerActivity activity;

        MediaPreparedListener(AarpNowVideoPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
        }
    }

}
