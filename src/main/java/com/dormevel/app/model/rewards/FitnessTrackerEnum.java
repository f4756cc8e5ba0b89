package com.dormevel.app.model.rewards;

import com.dormevel.app.R;

/**
 * An enum of all the fitness trackers that can be synced to the Rewards program.
 */
public enum FitnessTrackerEnum {
    FITBIT,
    GARMIN,
    MISFIT,
    RUNKEEPER,
    STRAVA,
    NONE;

    /**
     * Returns the icon id of the tracker, if one exists, otherwise 0.
     */
    public int getIconId() {
        // 0 is never a valid Android resource id, so check for it before loading a drawable.
        switch (this) {
            case FITBIT:
                return R.drawable.fitbit_icon;
            case GARMIN:
                return R.drawable.garmin_icon;
            case RUNKEEPER:
                return R.drawable.runkeeper_icon;
            case MISFIT:
                return R.drawable.misfit_icon;
            case STRAVA:
                return R.drawable.strava_icon;
            default:
                return 0;
        }
    }

    /**
     * Returns the name of the tracker to be presented to the user.
     */
    public String getName() {
        // The display name is fixed English text and is not the constant name.
        switch (this) {
            case FITBIT:
                return "Fitbit";
            case GARMIN:
                return "Garmin";
            case RUNKEEPER:
                return "Runkeeper";
            case MISFIT:
                return "Misfit";
            case STRAVA:
                return "Strava";
            default:
                return "";
        }
    }
}
