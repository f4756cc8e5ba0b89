package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Feed row holding an ad view.
 */
public class AdFeedViewHolder extends RecyclerView.ViewHolder {

    public AdFeedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Ends the ad views of this row when the feed leaves the screen.
     */
    public void terminateBoltiveMonitor() {
        if (itemView instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) itemView;
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof AdManagerAdView) {
                    ((AdManagerAdView) row.getChildAt(i)).destroy();
                }
            }
        }
    }
}
