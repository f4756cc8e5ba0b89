package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel;

import java.io.IOException;
import java.util.ArrayList;

public class StoryModelAdapter extends TypeAdapter<StoryModel> {
    public StoryModelAdapter() {
        super();
    }

    /**
     * Set once any step is skipped, and never reset. A new adapter instance is therefore needed
     * per story.
     */
    boolean skippedInvalidStep = false;

    @Override
    public void write(JsonWriter out, StoryModel value) throws IOException {
    }

    @Override
    public StoryModel read(JsonReader in) throws IOException {
        final StoryModel storyModel = new StoryModel();

        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "name":
                        storyModel.setName(in.nextString());
                        break;
                    case "enabled":
                        storyModel.setEnabled(in.nextBoolean());
                        break;
                    case "autorun":
                        storyModel.setAutorun(in.nextBoolean());
                        break;
                    case "repeatAfter":
                        // repeatAfter arrives as a string and is stored in milliseconds.
                        storyModel.setRepeatAfter(DurationKt2Kt.parseToMillis(in.nextString()));
                        break;
                    case "steps":
                        in.beginArray();
                        ArrayList<BaseStep> steps = new ArrayList<>();

                        while (in.hasNext()) {
                            // A new BaseStepAdapter is used for each step. A null result marks the
                            // story invalid, but the remaining steps are still read.
                            BaseStep step = new GsonBuilder()
                                    .registerTypeAdapter(BaseStep.class, new BaseStepAdapter())
                                    .create()
                                    .fromJson(in, BaseStep.class);

                            if (step != null) {
                                steps.add(step);
                            } else {
                                skippedInvalidStep = true;
                            }
                        }

                        storyModel.setSteps(steps);
                        in.endArray();
                        break;
                    default:
                        in.skipValue();
                }
            }

            in.endObject();
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error occurred while parsing Rules Engine configuration: " + e.getLocalizedMessage(), e);
            EventLogger.logEvent(new ExceptionEvent(e, true));
            // The partly filled story still goes through validation below, so it is returned only
            // if complete.
            in.close();
        }

        // Rejected when required values are missing or any step was skipped, so a story never runs
        // with steps dropped.
        return isStoryInvalid(storyModel) ? null : storyModel;
    }

    private boolean isStoryInvalid(StoryModel storyModel) {
        if (storyModel == null)
            return true;
        else
            return storyModel.requiredValuesMissing() || skippedInvalidStep;
    }
}
