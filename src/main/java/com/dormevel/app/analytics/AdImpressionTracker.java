package com.dormevel.app.analytics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * This class is used for display ad impression tracking when the tracked ad has been displayed to the user for 200ms or more
 */
public class AdImpressionTracker implements RecyclerView.OnChildAttachStateChangeListener{

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final HashMap<String, Long> impressionStartTimes = new HashMap<>();
    private boolean isUserVisible;
    private final HashMap<String , String> trackingParams;

    public AdImpressionTracker(RecyclerView recyclerView, HashMap<String, String> trackingParams) {
        this.trackingParams = trackingParams;
        this.recyclerView = recyclerView;

        // The visible-position lookups need a LinearLayoutManager, so any other manager is
        // rejected here.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("RecyclerView must have a linear layout manager.");
        }
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Each child attach while visible re-runs the visibility scan.
        recyclerView.addOnChildAttachStateChangeListener(this);
        // Starts hidden, so nothing is timed until setUserVisibleHint(true).
        isUserVisible = false;
    }

    /**
     * When AdTrackable ad displayed to user , it's ad ID stored.
     * After certain period if ad is still visible to user then its ad impression tracked
     */
    private void trackVisibleAds(){
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        for (int itemPosition = firstPosition; itemPosition <= lastPosition; itemPosition++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(itemPosition);
            if (viewHolder instanceof AdTrackable) {
                AdTrackable adTrackableHolder = (AdTrackable) viewHolder;
                String adID = adTrackableHolder.getAdID();
                // Empty IDs are never timed. The first sighting records a start time and schedules
                // a scan for when it has been shown 200 ms; later scans measure against it.
                if (adID.length() > 0 && !impressionStartTimes.containsKey(adID)) {
                    impressionStartTimes.put(adID, System.currentTimeMillis());
                    recyclerView.postDelayed(() -> { if (isUserVisible) trackVisibleAds(); }, 200);
                }
                if (impressionStartTimes.containsKey(adID)) {
                    long impressionTime = impressionStartTimes.get(adID);
                    // For example, first seen at 1000 ms and scanned again at 1250 ms gives 250 >=
                    // 200, so the impression fires.
                    if (System.currentTimeMillis() - impressionTime >= 200) {
                        // mark as tracked so it is not tracked again until the tracked ads are cleared
                        impressionStartTimes.put(adID, Long.MAX_VALUE);
                        // With Long.MAX_VALUE stored, the elapsed time comes out negative, so this
                        // ad never passes the check again until cleared.
                        AdobeAnalyticsUtils.trackAdImpression(adID, trackingParams);
                    }
                }
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View child) {
        // Scans run on attach, on visibility changes and 200 ms after an ad is first seen.
        if(isUserVisible){
            trackVisibleAds();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View child) {
        // An ad that leaves the screen before it is tracked is timed again when it comes back.
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
        if (viewHolder instanceof AdTrackable) {
            String adID = ((AdTrackable) viewHolder).getAdID();
            Long startTime = impressionStartTimes.get(adID);
            if (startTime != null && startTime != Long.MAX_VALUE) {
                impressionStartTimes.remove(adID);
            }
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            trackVisibleAds();
        } else {
            // Clears start times and tracked marks, so ads shown again later are timed and
            // reported again.
            impressionStartTimes.clear();
        }
    }


}
