/*
 * Shows one location search result as a city and state row. Tapping the row tracks the given
 * analytics header and sends a local broadcast carrying the chosen location, with a flag asking
 * for the feeds to update. A "no locations" entry shows the no-results text with no arrow and no
 * click handler.
 */
package com.dormevel.app.adapter.viewholder.search;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.search.LocationForFeed;

/**
 * This is a {@link RecyclerView.ViewHolder} for displaying a location item in a list.
 */
public class LocationViewHolder extends RecyclerView.ViewHolder {
    private final TextView nameText;
    private final View divider;

    public LocationViewHolder(final View view) {
        super(view);

        nameText = ((TextView) view.findViewById(R.id.name));
        divider = (view.findViewById(R.id.divider));
    }

    /**
     * A null location leaves the row exactly as its last binding left it.
     */
    public void initView(final LocationForFeed locationForFeed, String analyticHeader) {
        if (locationForFeed != null) {
            try {
                if (locationForFeed.isNoLocations()) {
                    // Clears the arrow drawable and the click listener because a reused holder may
                    // carry them over from a real location.
                    nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    divider.setVisibility(View.VISIBLE);
                    nameText.setText(nameText.getContext().getString(R.string.no_results));
                    nameText.setOnClickListener(null);
                } else {
                    nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0);
                    divider.setVisibility(View.VISIBLE);
                    nameText.setText(nameText.getContext().getString(R.string.city_and_state, locationForFeed.getCity(), locationForFeed.getState()));
                    nameText.setOnClickListener(v -> {
                                AdobeAnalyticsUtils.trackClickAction(analyticHeader);
                                // The action string and both extra keys must match what the
                                // receivers expect. The location itself travels as a parcelable
                                // extra.
                                Intent intent = new Intent("com.dormevel.app.locationChanged");
                                intent.putExtra("location_parceable_extra", locationForFeed);
                                intent.putExtra("update_feeds_with_new_location", true);
                                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(intent);
                            }
                    );

                }
            } catch (Exception e) {
                // Any exception here is printed and swallowed, so the row may be left partly
                // updated.
                e.printStackTrace();
            }
        }
    }
}
