/*
 * Gson type adapter that builds a RulesEngineConfiguration by streaming over the top-level object.
 * "enabled" sets the flag, "stories" is read element by element through StoryModelAdapter, and any
 * other key is skipped. Stories that parse to null or repeat an earlier name are dropped, and the
 * first one with a given name is kept. Errors are logged and reported, and whatever was set before
 * the failure is returned.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class RulesEngineConfigurationAdapter extends TypeAdapter<RulesEngineConfiguration> {
    @Override
    public void write(JsonWriter out, RulesEngineConfiguration value) throws IOException {
    }

    @Override
    public RulesEngineConfiguration read(JsonReader in) throws IOException {

        // Created before the try so that a configuration is returned even when parsing stops
        // partway; fields not yet reached keep their defaults.
        final RulesEngineConfiguration rulesEngineConfiguration = new RulesEngineConfiguration();

        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Names are matched exactly, so keys in another case fall to the default branch
                // and are skipped.
                switch (name) {
                    case "enabled":
                        rulesEngineConfiguration.setEnabled(in.nextBoolean());
                        break;
                    case "stories":
                        in.beginArray();
                        ArrayList<StoryModel> stories = new ArrayList<>();

                        while (in.hasNext()) {
                            // Each story is read straight from the shared reader by a Gson that
                            // routes StoryModel through StoryModelAdapter. Each call consumes one
                            // array element.
                            StoryModel story = new GsonBuilder()
                                    .registerTypeAdapter(StoryModel.class, new StoryModelAdapter())
                                    .create()
                                    .fromJson(in, StoryModel.class);

                            // For stories named A, B, A the list ends as A, B; the second A is
                            // logged and ignored.
                            if (story != null && isStoryNameUnique(stories, story.getName()))
                                stories.add(story);
                        }

                        // The list is set before endArray, so a failure while closing the array
                        // still leaves the stories in the configuration.
                        rulesEngineConfiguration.setStories(stories);
                        in.endArray();
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
        } catch (Exception e) {
            // On any exception the error is logged, an ExceptionEvent is sent and the reader is
            // closed. Then the partly filled configuration is returned.
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error occurred while parsing Rules Engine configuration: " + e.getLocalizedMessage(), e);
            EventLogger.logEvent(new ExceptionEvent(e, true));
            in.close();
        }

        return rulesEngineConfiguration;
    }

    /**
     * Linear, case-sensitive scan of the stories kept so far; a match logs a warning naming the
     * duplicate and reports false.
     */
    private boolean isStoryNameUnique(ArrayList<StoryModel> stories, String storyName) {
        for (StoryModel story : stories) {
            if (storyName.equals(story.getName())) {
                Logging.alwaysLog(
                        Logging.LogLevel.WARN,
                        LogTags.SDK_LIB,
                        String.format(Locale.CANADA, "Will ignore a story with name: [%s]. Reason: Configuration already contains a story with name: [%s]. Resolution: Update configuration so story names are unique.", storyName, storyName)
                );
                return false;
            }
        }

        return true;
    }
}
