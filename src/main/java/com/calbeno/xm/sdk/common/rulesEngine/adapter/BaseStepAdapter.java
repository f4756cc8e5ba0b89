/*
 * Gson type adapter that reads one rules-engine step. It parses the JSON object, takes its
 * stepName, maps that name to a class in the steps package, and lets a plain Gson fill that class.
 * A caught failure, an unknown name, or a step reporting missing required values all yield null
 * instead of a step.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.IOException;

public class BaseStepAdapter extends TypeAdapter<BaseStep> {
    private final String stepNameKey = "stepName";
    private final String stepPackagePrefix = "com.calbeno.xm.sdk.common.rulesEngine.model.steps.";

    @Override
    public void write(JsonWriter out, BaseStep value) throws IOException {
    }

    /**
     * A step counts as invalid when it is null or when its own requiredValuesMissing check reports
     * true.
     */
    private boolean isStepInvalid(BaseStep step) {
        if (step == null)
            return true;
        else
            return step.requiredValuesMissing();
    }

    @Override
    public BaseStep read(JsonReader in) throws IOException {
        BaseStep baseStep = null;
        String stepName = "";
        try {
            // The whole value is parsed into a tree first, so the stepName lookup and the final
            // deserialization share it. A non-object value throws IllegalStateException, and a
            // missing stepName makes getAsJsonPrimitive return null and throw
            // NullPointerException; both land in the catch below.
            JsonElement jsonElement = JsonParser.parseReader(in);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            String stepNameValue = jsonObject.getAsJsonPrimitive(stepNameKey).getAsString();
            // Copied out so the error log in the catch can name the step that failed.
            stepName = stepNameValue;
            String stepClassName = resolveStepClass(stepNameValue);
            // An unknown step name closes the reader and returns null, so the caller receives no
            // step.
            if (stepClassName == null) {
                in.close();
                return null;
            }

            // A fresh Gson, without this adapter registered, fills the concrete subclass found by
            // reflection from the parsed tree.
            Gson gson = new Gson();
            Class<?> stepClass = Class.forName(stepClassName);
            baseStep = (BaseStep) gson.fromJson(jsonElement, stepClass);
        } catch (Exception e) {
            Logging.alwaysLog(
                    Logging.LogLevel.ERROR,
                    LogTags.CONFIG,
                    "Error occurred while parsing Rules Engine configuration: " + e.getLocalizedMessage()
                            + " during step: " + stepName
                            + " at path: " + in.getPath()
            );
            EventLogger.logEvent(new ExceptionEvent(e, true));
            in.close();
        }
        // Null comes back both after a caught failure, where baseStep stays null, and for a step
        // whose required values are missing.
        return isStepInvalid(baseStep) ? null : baseStep;
    }

    /**
     * Maps a step name to the fully qualified name of its step class, or null if no such class exists.
     */
    @Nullable
    private String resolveStepClass(String step) {
        // Only the first character is upper-cased, so "wait" becomes "Wait" and then
        // "com.calbeno.xm.sdk.common.rulesEngine.model.steps.WaitStep". An empty name throws here,
        // and read's catch handles it.
        String capitalizedStepName = step.substring(0, 1).toUpperCase() + step.substring(1);
        String stepClassName = stepPackagePrefix + capitalizedStepName + "Step";
        if (!Util.checkClassExistence(stepClassName)) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Rules Engine:: Invalid story step: " + capitalizedStepName);
            return null;
        }
        return stepClassName;
    }
}
