/*
 * Holds two String.format templates for configuration problems, one for a missing field and one
 * for a duplicate story name, with a single INSTANCE from the private constructor.
 */
package com.calbeno.xm.sdk.common.rulesEngine.constants;

import org.jetbrains.annotations.NotNull;

public final class ConfigurationMessages {

    @NotNull
    public static final String MISSING_FIELD_MESSAGE = "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.";
    @NotNull
    public static final String DUPLICATE_STORY_MESSAGE = "Will ignore a story with name: [%s]. Reason: Configuration already contains a story with name: [%s]. Resolution: Update configuration so story names are unique.";

    @NotNull
    public static final ConfigurationMessages INSTANCE = new ConfigurationMessages();

    private ConfigurationMessages() {

    }

}
