package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Loads the SDK configuration, by default from exp_configuration.json in assets or res/raw.
 */
public class ConfigurationLoader extends AbstractConfigurationLoader<Configuration> {
    public static final String CONFIGURATION_FILE_NAME = "exp_configuration";

    /**
     * A new loader each time, so the source set on one load does not stick to the next.
     */
    public static ConfigurationLoader getInstance() {
        return new ConfigurationLoader();
    }

    @Override
    public String getConfigurationFileName() {
        return CONFIGURATION_FILE_NAME;
    }

    @Override
    public Type getConfigurationType() {
        return Configuration.class;
    }

    @Override
    public JsonDeserializer<Configuration> getDeserializer() {
        return null;
    }

    @Override
    public ConfigurationLoader setConfigSource(IConfiguration.ConfigSource source) {
        super.setConfigSource(source);
        return this;
    }

    /**
     * A configuration with no measures, used when none could be loaded.
     */
    public Configuration loadWithoutMeasures() throws JsonSyntaxException {
        return loadFromJSON("{\"measures\":[]}");
    }
}
