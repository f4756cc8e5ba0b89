package com.dormevel.app.model.rewards;

/**
 * An enum of fitness activities.
 */
public enum FitnessActivity {
    /**
     * Lowercased with the default locale; this is the form shown in the account's activity
     * sentence.
     */
    WALKING,
    RUNNING,
    SWIMMING,
    BIKING;

    /**
     * The name of the enum value, but lower case.
     */
    public String getName() {
        return this.name().toLowerCase();
    }
}
