/*
 * Builds a tappable video tile that shows a thumbnail and opens the video player activity for one
 * video id. getVideoComponent must be called first, because it inflates the layout that the
 * thumbnail and the click handling use. The thumbnail URL and name come from the shared feed when
 * present, and otherwise from an asynchronous lookup through AppUtility.
 */
package com.dormevel.app.utility.ViewHelper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dormevel.app.R;
import com.dormevel.app.activity.AarpNowVideoPlayerActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.utility.AppUtility;

import org.apache.commons.lang3.StringUtils;

public class VideoViewerComponent {

    private final Context context;
    private final String videoId;

    private ImageView thumbnailView;
    private RelativeLayout componentView;

    public VideoViewerComponent(Context context, String videoId) {
        this.context=context;
        this.videoId=videoId;
    }

    // Loads the thumbnail for the current video if the feed already has its URL
    private boolean tryLoadCachedThumbnail(){
        String thumbnailURL = ApiFeedList.getInstance().getThumbnailURLForVideoId(videoId);
        // A null or empty URL counts as not cached and sends loading to the remote lookup.
        if(StringUtils.isNotEmpty(thumbnailURL)){
            Glide.with(context).load(thumbnailURL).into(thumbnailView);
            String videoName = ApiFeedList.getInstance().getVideoNameForId(videoId);
            thumbnailView.setContentDescription(context.getString(R.string.video_name_placeholder, videoName));
            return true;
        }
        return false;
    }

    // Loads the thumbnail for the current video
    private void loadThumbnail(){
        // If we already have the url, load it directly.
        // Otherwise ask Brightcove for it.
        if(!tryLoadCachedThumbnail()){
            // The callback loads into thumbnailView whenever it arrives, which can be after
            // getVideoComponent has already returned the view.
            AppUtility.getThumbnailStringFromBrightcove(context, videoId, new AarpNowVideoPlayerActivity.ThumbnailListener() {
                @Override
                public void onThumbnail(String thumbnailURL, String videoName, String aarpRewardsId) {
                    Glide.with(context).load(thumbnailURL).into(thumbnailView);
                    thumbnailView.setContentDescription(context.getString(R.string.video_name_placeholder, videoName));
                }

                @Override
                public void onError() {

                }
            });
        }
        // Click handling is attached whether the thumbnail came from the feed or is still loading.
        componentView.setOnClickListener(clickListener);
    }

    // Opens a video using the AARPNow video player page
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (context==null) return;
            // For one specific video id, an analytics click is recorded before the player opens.
            if (videoId.equals("6059949797001")) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-GATEWAY-VIDEO");
            }
            Intent intent=new Intent(context, AarpNowVideoPlayerActivity.class);
            intent.putExtra("video_id", videoId);
            // Passes the rewards id looked up in the shared feed along with the video id.
            intent.putExtra("VIDEO_REWARDS_ID", ApiFeedList.getInstance().getAARPRewardsIdForVideoId(videoId));
            context.startActivity(intent);
        }
    };

    // Builds the video component
    public View getVideoComponent(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        componentView = (RelativeLayout) inflater.inflate(R.layout.aarp_video_layout, null);
        thumbnailView = componentView.findViewById(R.id.background_thumbnail);
        loadThumbnail();
        return componentView;
    }

    public void hideHeadingImage(boolean hideHeadingImage) {
    }

    public void hideArrowImage(boolean hideArrowImage) {
    }
}
