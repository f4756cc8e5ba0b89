package com.dormevel.app.analytics;

/**
 * Interface class which is implemented by ViewHolder classes where native ad displayed
 */
public interface AdTrackable {
    /**
     * Returns the ad's ID. An empty string keeps the holder out of impression timing.
     */
    String getAdID();
}
