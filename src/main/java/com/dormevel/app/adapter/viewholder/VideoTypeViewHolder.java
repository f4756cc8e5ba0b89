/*
 * Binds a feed video entity into a reused row and works out its rewards badge asynchronously.
 * bindVideo swaps in a fresh video component and fills the source and headline. It then looks for
 * a rewards id, first in the feed list and otherwise through a thumbnail lookup.
 * checkVideoRewardsStatus shows the earned state when the activity's limit is hit, and otherwise
 * hands off to fetchRewardsActivity for the point value. The videoId field is shared state: each
 * callback compares it with its own entity's id, so a holder already rebound to another video
 * ignores late responses.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.AarpNowVideoPlayerActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.nowfeed.NowFeedVideoEntity;
import com.dormevel.app.model.rewards.RewardsActivity;
import com.dormevel.app.model.rewards.RewardsGetActivityResponse;
import com.dormevel.app.model.rewards.VideoRewardsStatusResponse;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.retrofit.ServicesShareApi;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewHelper.VideoViewerComponent;

import customview.rewards.RewardPointsView;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a view holder for displaying a NowFeed video.
 */

public class VideoTypeViewHolder extends NowFeedBaseViewHolder {
    private final RelativeLayout thumbnailLayout;
    private final TextView sourceText;
    private final TextView headlineText;
    private final RewardPointsView rewardPointsView;
    /**
     * Empty until the first bind, so the first entity with a non-empty id always passes the rebind
     * check in bindVideo. The headline click also reads it to choose which video the player opens.
     */
    private String videoId = "";
    /**
     * Points from the last successful activity fetch: the base value, plus the member bonus when
     * the current user is a member.
     */
    private int rewardPoints = 0;
    /**
     * Identifier from the last activity response, also copied onto the entity.
     */
    private String aarpRewardsId;
    private final View itemView;
    /**
     * The component currently inside thumbnailLayout, kept so that the next bind can remove it
     * before adding a new one. Without it, components from earlier videos would pile up in the
     * reused layout.
     */
    private View videoComponentView;

    /**
     * Each bind replaces the video component in thumbnailLayout. bindVideo skips rebinding when the
     * entity's video id equals the one already bound.
     */
    public VideoTypeViewHolder(View view) {
        super(view);
        itemView = view;

        thumbnailLayout = (RelativeLayout) view.findViewById(R.id.video_thumbanail_layout);
        sourceText = (TextView) view.findViewById(R.id.source_txt);
        headlineText = (TextView) view.findViewById(R.id.todays_news_txt);
        ImageView globe = (ImageView) view.findViewById(R.id.img_globe);
        rewardPointsView = (RewardPointsView) view.findViewById(R.id.nowFeedGenericVideoRewardsView);

        // With the darkenColors preference set, the globe gets its white drawable. The null check
        // covers layouts where findViewById finds no img_globe.
        if (SharedPreferencesUtility.getBoolean(view.getContext(), "darkenColors") && globe != null) {
            globe.setImageDrawable(view.getContext().getDrawable(R.drawable.globe_white));
        }
    }

    /**
     * Asks the rewards service how many points this video's activity is worth. It caches the
     * result on the entity and shows it in rewardPointsView. A failed call hides the view.
     */
    private void fetchRewardsActivity(final NowFeedVideoEntity videoEntity, String aarpRewardsId) {
        ServicesShareApi.INSTANCE
                .getRetrofitService()
                .getActivityDetails(aarpRewardsId)
                .enqueue(new Callback<RewardsGetActivityResponse>() {
                             @Override
                             public void onFailure(Call<RewardsGetActivityResponse> call, Throwable t) {
                                 // Hides the badge only if the holder still shows the same video,
                                 // so a failed call from an earlier binding cannot hide the
                                 // current video's badge.
                                 if (rewardPointsView != null && Objects.equals(videoId, videoEntity.getVideoId())) {
                                     rewardPointsView.setVisibility(View.GONE);
                                 }
                             }

                             @Override
                             public void onResponse(Call<RewardsGetActivityResponse> call, Response<RewardsGetActivityResponse> response) {
                                 // A response for a video this holder no longer shows is dropped
                                 // without touching the view or the field values.
                                 if (!Objects.equals(videoId, videoEntity.getVideoId())) {
                                     return;
                                 }
                                 if (response.body() != null) {
                                     final boolean isMember = UserUtility.isMember(UserManager.getInstance().getCurrentUser());
                                     if (isMember) {
                                         // For example, a base value of 50 and a member bonus of
                                         // 10 give 60 for a member and 50 for anyone else.
                                         rewardPoints = response.body().getActivityType().getBasePointValue() +
                                                 response.body().getActivityType().getMemberPointBonus();
                                     } else {
                                         rewardPoints = response.body().getActivityType().getBasePointValue();
                                     }
                                     VideoTypeViewHolder.this.aarpRewardsId = response.body().getIdentifier();

                                     videoEntity.setRewardsPointsCount(rewardPoints);
                                     videoEntity.setAarpRewardsId(VideoTypeViewHolder.this.aarpRewardsId);
                                     // A point count of zero hides the badge instead of showing 0
                                     // points.
                                     if (rewardPointsView != null && videoEntity.getRewardsPointsCount() != 0) {
                                         rewardPointsView.setVisibility(View.VISIBLE);
                                         // requireNonNull throws a NullPointerException if there
                                         // is no current rewards account. Accounts that are not
                                         // enrolled see 0 instead of the real value, while the
                                         // entity still keeps the real count.
                                         final boolean enrolled = Objects.requireNonNull(RewardsUtility.getCurrentAccount()).isEnrolled();
                                         rewardPointsView.setPoints(enrolled ? videoEntity.getRewardsPointsCount() : 0);
                                     } else if (rewardPointsView != null) {
                                         rewardPointsView.setVisibility(View.GONE);
                                     }
                                 } else if (rewardPointsView != null) {
                                     rewardPointsView.setVisibility(View.GONE);
                                 }
                             }
                         }

                );
    }

    /**
     * Shows the badge view at once, then asks whether the rewards activity was already submitted.
     * A hit limit gives the earned state. A miss, an empty body or a failed call each fall through
     * to fetchRewardsActivity, which may hide the view again.
     */
    private void checkVideoRewardsStatus(final NowFeedVideoEntity videoEntity, final String videoRewardsId) {
        rewardPointsView.setVisibility(View.VISIBLE);
        NetworkCallManager.checkForVideoRewardsSubmitted(videoRewardsId, new Callback<VideoRewardsStatusResponse>() {
            @Override
            public void onResponse(Call<VideoRewardsStatusResponse> call, Response<VideoRewardsStatusResponse> response) {
                if (!Objects.equals(videoId, videoEntity.getVideoId())) {
                    return;
                }
                if (response != null && response.body() != null) {
                    List<RewardsActivity> activityList = response.body().getActivityList();
                    if (isActivityLimitHit(activityList, videoRewardsId)) {
                        // Video was already watched, show the earned state
                        rewardPointsView.setVisibility(View.VISIBLE);
                        rewardPointsView.setEarnedState();

                    } else {
                        // Video was not watched, check for the rewards points
                        fetchRewardsActivity(videoEntity, videoRewardsId);
                    }

                } else {
                    // No status returned, proceed with the rewards points check
                    fetchRewardsActivity(videoEntity, videoRewardsId);
                }
            }

            @Override
            public void onFailure(Call<VideoRewardsStatusResponse> call, Throwable t) {
                // This path has no stale-binding check of its own. It relies on the checks inside
                // fetchRewardsActivity's callbacks.
                fetchRewardsActivity(videoEntity, videoRewardsId);
            }

            // A null or empty list counts as not hit. The loop does not stop at a match, so the
            // last entry with the same identifier wins. For example, entries [match:true,
            // match:false] give false.
            private boolean isActivityLimitHit(List<RewardsActivity> activityList, String videoRewardsId) {
                if (CollectionUtils.isEmpty(activityList)) {
                    return false;
                } else {
                    boolean isLimitHit = false;
                    for (final RewardsActivity activity :
                            activityList) {
                        if (activity.getActivityIdentifier().equals(videoRewardsId)) {
                            isLimitHit = activity.getLimitHit();
                        }
                    }
                    return isLimitHit;
                }
            }
        });
    }

    //indicates when someone hits the headline click
    private void onHeadlineClick(View v) {
        launchVideoPlayer();
    }

    /**
     * Does nothing without a context. For one fixed video id it also tracks an extra click action
     * before starting the player with the id in the "video_id" extra.
     */
    private void launchVideoPlayer() {
        if (itemView.getContext() != null) {
            if (videoId.equals("6059949797001")) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-GATEWAY-VIDEO");
            }
            Intent newIntent = new Intent(itemView.getContext(), AarpNowVideoPlayerActivity.class);
            newIntent.putExtra("video_id", videoId);
            itemView.getContext().startActivity(newIntent);
        }
    }

    /**
     * A null entity, or one whose id equals the bound videoId, leaves the row as it is, including
     * its component and badge.
     */
    private void bindVideo(final NowFeedVideoEntity video) {
        if (video != null && !videoId.equals(video.getVideoId())) {
            // The entity is stored as the row's tag so that code holding only the view can reach
            // it.
            itemView.setTag(video);
            videoId = video.getVideoId();

            // Removes the previous video's component before adding the new one, because the holder
            // is reused across rows.
            if (videoComponentView != null) {
                thumbnailLayout.removeView(videoComponentView);
            }
            VideoViewerComponent videoViewerComponent = new VideoViewerComponent(itemView.getContext(), videoId);
            videoComponentView = videoViewerComponent.getVideoComponent();
            thumbnailLayout.addView(videoComponentView);

            //the source
            if (sourceText != null && video.getVideoSource() != null) {
                // Builds the source label, a space text, then the upper-cased source. For example,
                // a source of "news" ends in "NEWS".
                final String source = itemView.getContext().getString(R.string.source) + itemView.getContext().getString(R.string.space_text) + video.getVideoSource().toUpperCase();
                sourceText.setText(source);
            }

            //this is the headline
            if (video.getVideoHeadline() != null) {
                headlineText.setText(video.getVideoHeadline());
                // Screen readers hear the headline followed by ", button", which signals that the
                // headline can be tapped.
                headlineText.setContentDescription(video.getVideoHeadline() + ", button");
                headlineText.setOnClickListener(this::onHeadlineClick);
            }

            // Hidden at the start of every new bind so that the previous video's badge does not
            // linger. Only the rewards callbacks make it visible again.
            if (rewardPointsView != null) {
                rewardPointsView.setVisibility(View.GONE);
            }

            //this is the video rewards id
            final String aarpRewardsId = ApiFeedList.getInstance().getAARPRewardsIdForVideoId(video.getVideoId());
            if (StringUtils.isNotEmpty(aarpRewardsId)) {
                checkVideoRewardsStatus(video, aarpRewardsId);
            } else {
                AppUtility.getThumbnailStringFromBrightcove(AARPNowApplication.getInstance(),
                        video.getVideoId(), new AarpNowVideoPlayerActivity.ThumbnailListener() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onThumbnail(String thumbnailURL, String videoTitle, String rewardsId) {
                                // Only continues if the lookup returned a rewards id and the
                                // holder still shows the same video.
                                if (StringUtils.isNotEmpty(rewardsId) && Objects.equals(videoId, video.getVideoId())) {
                                    checkVideoRewardsStatus(video, rewardsId);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void bindData(final Object data) {
        // Throws ClassCastException for data of any other type. A null passes the cast, and
        // bindVideo then ignores it.
        final NowFeedVideoEntity video = (NowFeedVideoEntity) data;
        bindVideo(video);
    }
}
