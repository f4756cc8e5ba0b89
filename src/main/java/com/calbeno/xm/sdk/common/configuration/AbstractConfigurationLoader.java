/*
 * Loads a typed configuration from a JSON file bundled with the app. It looks first in assets for
 * "<name>.json" and then in raw resources for "<name>", and parses the text with Gson using the
 * type and optional deserializer a subclass supplies. The two-argument loadFromConfigFile throws
 * on failure. The one-argument form uses the subclass's file name, logs a framed explanation on
 * failure and returns null. Both lookups read the file line by line into one string and pass it to
 * loadFromJSON, which stamps a Configuration result with its raw text and a SHA-256 hash that
 * includes the config source name, so setConfigSource must run before loading for the source to
 * count.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class AbstractConfigurationLoader<T> {
    public static final String readErrorMessage = "Error reading configuration file";
    public static final String malformedMessage = "Configuration file, %s, was malformed";
    public static final String notFoundMessage =
            "Configuration file, %s, not found in either assets or resources (res/raw)";
    public static final String separatorLine = "-------------------------------------------------------";

    public static final String assetLookupMessage = "Attempting to find configuration file, %s, in assets";
    public static final String resourceLookupMessage = "Attempting to find configuration file, %s, in resources";

    /**
     * Starts as NotSet; setConfigSource replaces it only once.
     */
    private IConfiguration.ConfigSource configSource = IConfiguration.ConfigSource.NotSet;

    /**
     * Only an IOException from the asset lookup leads to the resource attempt. A
     * JsonSyntaxException from either lookup is rethrown with malformedMessage and the original as
     * cause, so a malformed asset does not fall back to resources.
     */
    public T loadFromConfigFile(@NonNull Context context, @NonNull String name) throws IOException, JsonSyntaxException {
        T config;

        try {
            config = loadFromConfigAsset(context, name+".json");
        } catch (IOException e) {
            try {
                // Raw resource identifiers carry no extension, so the bare name is used here while
                // the asset lookup adds ".json".
                config = loadFromConfigResource(context, name);
            } catch (IOException ex) {
                final String msg = String.format(notFoundMessage, name + ".json");

                Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, msg);

                // Reached only when both lookups failed with an IOException; a name of "settings"
                // gives "Configuration file, settings.json, not found ...".
                throw new IOException(msg);
            } catch (JsonSyntaxException ex) {
                throw new JsonSyntaxException(String.format(malformedMessage, name), ex);
            }
        } catch (JsonSyntaxException ex) {
            throw new JsonSyntaxException(String.format(malformedMessage, name), ex);
        }

        return config;
    }

    /**
     * Catches both failure kinds of the two-argument overload and reports them through alwaysLog,
     * so the caller sees only a null result and must check for it.
     */
    @Nullable
    public T loadFromConfigFile(@NonNull Context context) {
        T config =  null;

        try {
            config = loadFromConfigFile(context, getConfigurationFileName());

        } catch (IOException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "Error loading Exp configuration; Calbeno SDK will not start");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "There was an error accessing the default Core");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    String.format("configuration file (%s.json)", ConfigurationLoader.getInstance().getConfigurationFileName()));
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Please make sure you have included this file in your app.");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "For detailed instructions on how to do this, please refer ");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "to the Quick Start section of the documentation");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
        } catch (JsonSyntaxException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "Calbeno configuration is formatted incorrectly; " +
                            "Calbeno SDK will not start");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
            // The two-argument overload wraps every syntax error with the original exception as
            // its cause, and this line logs that inner message.
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "Caused by: " + Objects.requireNonNull(e.getCause()).getLocalizedMessage());
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "Please make sure you run your configuration through a");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "JSON syntax analysis tool before adding to your app");
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, separatorLine);
        }

        return config;
    }

    public abstract String getConfigurationFileName();

    public abstract Type getConfigurationType();

    public abstract JsonDeserializer<T> getDeserializer();

    /**
     * assets.open throws IOException before any reading starts when the asset is absent, which is
     * what lets loadFromConfigFile fall back to resources.
     */
    public T loadFromConfigAsset(@NonNull Context context, @NonNull String fileName) throws IOException, JsonSyntaxException {
        StringBuilder fileContent = new StringBuilder();

        AssetManager assets = context.getAssets();

        Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format(assetLookupMessage, fileName));

        BufferedReader configFile = new BufferedReader(new InputStreamReader(assets.open(fileName)));

        String line;

        try {
            // Lines are rejoined with "\r\n", so the parsed text, and the hash taken from it, ends
            // with a line break whatever line endings the file used.
            while ((line = configFile.readLine()) != null) {
                fileContent.append(line);
                fileContent.append("\r\n");
            }
        } catch (IOException e) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, readErrorMessage, e);

            // The new exception carries only readErrorMessage; the underlying cause survives only
            // in the log line above.
            throw new IOException(readErrorMessage);
        } finally {
            try {
                // A close failure is logged and swallowed so it cannot replace the read result or
                // an exception already in flight.
                configFile.close();
            } catch (Exception e) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, e.getMessage(), e);
            }
        }

        return loadFromJSON(fileContent.toString());
    }

    public T loadFromConfigResource(@NonNull Context context, @NonNull String fileName) throws IOException, JsonSyntaxException {
        StringBuilder fileContent = new StringBuilder();

        Resources resources = context.getResources();

        Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format(resourceLookupMessage, fileName));

        int configFileId = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
        // getIdentifier returns 0 when no raw resource has this name; turning that into an
        // IOException sends loadFromConfigFile to its not-found path.
        if (configFileId == 0) throw new IOException();

        BufferedReader configFile = new BufferedReader(new InputStreamReader(resources.openRawResource(configFileId)));

        String line;

        try {
            while ((line = configFile.readLine()) != null) {
                fileContent.append(line);
                fileContent.append("\r\n");
            }
        } catch (IOException e) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, readErrorMessage, e);

            throw new IOException(readErrorMessage);
        } finally {
            try {
                configFile.close();
            } catch (Exception e) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, e.getMessage(), e);
            }
        }

        return loadFromJSON(fileContent.toString());
    }

    /**
     * Blank input is rejected before Gson runs. Any exception from Gson or the registered
     * deserializer is logged and rethrown as a JsonSyntaxException, so callers handle one failure
     * type for bad content.
     */
    public T loadFromJSON(@NonNull String json) throws JsonSyntaxException {
        if (Util.isBlank(json)) {
            throw new JsonSyntaxException("Empty JSON string cannot be parsed.");
        }

        T config = null;

        GsonBuilder gsonBuilder = new GsonBuilder();

        // When a subclass returns no deserializer, Gson maps the JSON onto the configuration type
        // field by field.
        if (getDeserializer() != null) {
            gsonBuilder.registerTypeAdapter(getConfigurationType(), getDeserializer());
        }

        Gson gson = gsonBuilder.create();

        try {
            config = gson.fromJson(json, getConfigurationType());
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error processing config JSON:", e);
            throw new JsonSyntaxException("Something went wrong while parsing config JSON. (JSON string malformed?)");
        }

        if(config instanceof Configuration) {
            Configuration configuration = (Configuration) config;

            // The hash covers the text followed by the source name, so identical JSON loaded from
            // two different sources gives two different hashes.
            configuration.setSha256Hash(Util.sha256(json + configSource.getName()));
            configuration.setRawJSON(json);
        }

        return config;
    }

    /**
     * Only the first change away from NotSet takes effect; later calls are ignored but still
     * return this for chaining.
     */
    public AbstractConfigurationLoader<T> setConfigSource(IConfiguration.ConfigSource source) {
        if(configSource.equals(IConfiguration.ConfigSource.NotSet)) {
            this.configSource = source;
        }

        return this;
    }
}
