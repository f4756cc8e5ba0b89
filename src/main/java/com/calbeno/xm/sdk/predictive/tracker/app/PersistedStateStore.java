package com.calbeno.xm.sdk.predictive.tracker.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.calbeno.xm.sdk.common.storyEngine.enums.TrackingStates;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.tracker.PersistedState;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.PersistedStateSerializer;

/**
 * Extension used to read and write a PersistedState type to local shared preferences
 *
 */

public abstract class PersistedStateStore {

    /**
     * Stores the persisted state in the shared preferences
     *
     * @param persistedState State of the tracker
     */
    public static void saveState(Application application, PersistedState persistedState) {

        // First obtain a reference to the shared preferences
        SharedPreferences prefs = application.getSharedPreferences("TrackingState", Context.MODE_PRIVATE);

        // Now serialize the tracking state
        String theState = PersistedStateSerializer.toJson2(persistedState);
        // The whole serialised state is written to the log at INFO level.
        Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format("Saving persistedState: %s", theState));

        // And write to preferences
        SharedPreferences.Editor sp = prefs.edit();
        // The preferences file name and this key must match the ones loadState reads.
        sp.putString("com.calbeno.xm.sdk.tracker.TRACKER_STATE_KEY", theState);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following loadState sees the new value.
        sp.apply();


        // Publish new state to any subscribers
        EventPublisherImpl eventPublisher = new EventPublisherImpl();
        // Subscribers are told about the save once the write has been queued.
        eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.STATE_UPDATED, "Saved state: " + persistedState.getState()));
    }

    /**
     * Loads the persistedState from shared preferences, or provides a new version if needed
     *
     * @return The persisted state
     */
    public static PersistedState loadState(Context context)
    {
        // First obtain a reference to the shared preferences
        SharedPreferences prefs = context.getSharedPreferences("TrackingState", Context.MODE_PRIVATE);

        // Then pull out the state information
        if ( prefs != null )
        {
            String stateJson = prefs.getString("com.calbeno.xm.sdk.tracker.TRACKER_STATE_KEY", "");

            // An empty string is both the default for a missing key and treated as no saved state,
            // which leads to a new respondent id.
            if ( !stateJson.equals("") ) {
                // Malformed JSON already becomes a fresh state inside fromJson2, and migrateState
                // then checks its version.
                PersistedState state = PersistedStateSerializer.fromJson2(stateJson);
                return migrateState(state);
            }
        }

        return new PersistedState(Util.newRespondentId());
    }

    /**
     * Loads the state and if anything goes wrong, initialises an empty state
     *
     * @return The loaded or initial state
     */
    public static PersistedState loadStateSafely(Context context) {
        PersistedState initialState;

        // Any exception from loading or migrating is caught here, so callers always receive a
        // state.
        try {
            initialState = loadState(context);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error loading the state of the Calbeno SDK", e);
            initialState = new PersistedState(Util.newRespondentId());
        }

        return initialState;
    }

    /**
     * Injects a new state, keeping the respondent id, if the currently stored one does not
     * match the configuration, i.e. we change between Rules Engine and not.
     *
     * @param configuration, the current configuration.
     */
    public static void initialiseState(Context context, IConfiguration configuration) {

        // A stub configuration leaves the stored state as it is.
        if (configuration instanceof ConfigurationStub) {
            return;
        }

        PersistedState persistedState = loadStateSafely(context);

        if (!matchesConfiguration(persistedState, configuration)) {

            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "Initialising an empty state");

            // Only the respondent id survives; all other tracking data is reset.
            persistedState = new PersistedState(persistedState.getRespondentId());

            // The new state is persisted through the tracking context, not through saveState
            // directly.
            TrackingContext.getInstance().persistState(persistedState);
        }
    }

    private static boolean matchesConfiguration(PersistedState persistedState, IConfiguration configuration) {

        // Are we tracking Rules Engine?
        boolean isRulesEngine = persistedState.getState().equals(TrackingStates.RULES_ENGINE_TRACKING);

        // The cast assumes every non-stub configuration passed in is a Configuration; anything
        // else throws ClassCastException.
        if (RulesEngineConfiguration.isRulesEngine((Configuration)configuration)) {
            // Rules Engine expected?
            if (!isRulesEngine) {
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "Migrating to the Rules Engine");
            }
            // True only when a Rules Engine configuration meets a RULES_ENGINE_TRACKING state.
            return isRulesEngine;
        }

        if (isRulesEngine) {
            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "Migrating from the Rules Engine");
        }

        // True for any non-Rules-Engine state under a non-Rules-Engine configuration.
        return !isRulesEngine;
    }

    /**
     * Upgrades a PersistedState to the latest version, or provides a new version if needed
     *
     * @param state The persisted state
     * @return The upgraded persisted state
     */
    public static PersistedState migrateState(PersistedState state) {

        // Version 5 is the current one. Version 4 is raised to 5 with no field changes and checked
        // again. Every other version, including higher ones, is discarded.
        int version = state.getEncodingVersion();

        if (version == 5) {
            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format("PersistedState version=%s found, restoring", version));
            return state;
        }

        if (version < 5) {
            if (version == 4) {
                // The pre-increment makes the log read as a change from 4 to 5.
                state.setEncodingVersion(++version);
                Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, String.format("PersistedState version=%s found, translating from %s to %s", version - 1, version - 1, version));
                return migrateState(state);  // can keep converting until we reach our latest version if more steps are needed.
            }
        }

        // we shouldn't reach here - either we expect one of the above cases,
        // or we do a re-init.
        Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, String.format("PersistedState version=%s found, re-initializing with new state", version));
        // Discarding the state also issues a new respondent id, so the previous respondent
        // identity is lost.
        return new PersistedState(Util.newRespondentId());
    }
}
