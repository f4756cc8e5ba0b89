/*
 * Converts measure configurations between JSON and MeasureConfigurationInternal for Gson. read
 * walks an object's keys, sets the matching field, recurses into "combinedCriteria" for nested
 * measures, and skips unknown keys. write emits a smaller set of keys, leaves out unset or empty
 * values, and recurses the same way for nested criteria. Reading then writing does not reproduce
 * the same JSON: samplingRate, paginationType, localization, campaignId, projectId,
 * presentationMode, notificationType, autoCloseDelay and groupId are read but never written.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeasureConfigurationTypeAdapter extends TypeAdapter<MeasureConfigurationInternal> {
    private void writeIntIfSet(JsonWriter writer, String keyName, int value) throws IOException {
        // Integer.MAX_VALUE marks a limit that was never set; it is the same sentinel
        // MeasureEligibilityEvaluator checks, so such limits are left out instead of written as
        // 2147483647.
        if (value != Integer.MAX_VALUE) { // default value for not set
            writer.name(keyName).value(value);
        }
    }

    @Override
    public void write(JsonWriter writer, MeasureConfigurationInternal measure) throws IOException {
        writer.beginObject();

        writeIntIfSet(writer, "launchCount", measure.getMaxLaunchCount());
        writeIntIfSet(writer, "daysSinceLastLaunch", measure.getMaxDaysSinceLastLaunch());
        writeIntIfSet(writer, "pageViews", measure.getMaxPageViews());
        writeIntIfSet(writer, "daysSinceFirstLaunch", measure.getMaxDaysSinceFirstLaunch());


        // The measure chooses a localized or default survey id and writes it under "surveyId", so
        // the per-locale map itself is not written back.
        if (measure.getLocalizedOrDefaultSurveyId() != null && !measure.getLocalizedOrDefaultSurveyId().isEmpty()) {
            writer.name("surveyId").value(measure.getLocalizedOrDefaultSurveyId());
        }

        if (measure.getSurveyStyle() != null && !measure.getSurveyStyle().isEmpty()) {
            writer.name("surveyStyle").value(measure.getSurveyStyle());
        }

        if (measure.getSurveyType() != null && !measure.getSurveyType().isEmpty()) {
            writer.name("surveyType").value(measure.getSurveyType());
        }

        if (measure.getName() != null && !measure.getName().isEmpty()) {
            writer.name("name").value(measure.getName());
        }

        if (measure.getUrl() != null && !measure.getUrl().isEmpty()) {
            writer.name("url").value(measure.getUrl());
        }

        // An empty threshold map writes nothing, the same as null; otherwise it becomes a nested
        // object of event name to count.
        if (measure.getSignificantEventThresholds() != null && !measure.getSignificantEventThresholds().isEmpty()) {
            writer.name("significantEventThresholds");
            writer.beginObject();
            for (Map.Entry<String, Integer> entry : measure.getSignificantEventThresholds().entrySet()) {
                writer.name(entry.getKey()).value(entry.getValue());
            }
            writer.endObject();
        }

        if(measure.getCombinedCriteria() != null && !measure.getCombinedCriteria().isEmpty()) {
            writer.name("combinedCriteria");
            writer.beginArray();
            // Each nested criterion is written by this same method, so the output nests as deeply
            // as the objects do.
            for (MeasureConfigurationInternal m : measure.getCombinedCriteria()) {
                write(writer, m);
            }
            writer.endArray();
        }

        writer.endObject();
    }

    @Override
    public MeasureConfigurationInternal read(JsonReader reader) throws IOException {
        // Keys may appear in any order; fields absent from the JSON keep the values the new
        // measure starts with.
        MeasureConfigurationInternal measure = new MeasureConfigurationInternal();
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();

            switch(name) {
                case "daysSinceLastLaunch":
                    // nextInt throws if the value is not an integer, for example 1.5, and nothing
                    // here catches it, so one bad number fails the whole read.
                    measure.setMaxDaysSinceLastLaunch(reader.nextInt());
                    break;
                case "pageViews":
                    measure.setMaxPageViews(reader.nextInt());
                    break;
                case "daysSinceFirstLaunch":
                    measure.setMaxDaysSinceFirstLaunch(reader.nextInt());
                    break;
                case "launchCount":
                    measure.setMaxLaunchCount(reader.nextInt());
                    break;
                case "url":
                    measure.setUrl(reader.nextString());
                    break;
                case "name":
                    measure.setName(reader.nextString());
                    break;
                case "samplingRate":
                    measure.setSamplingRate(reader.nextInt());
                    break;
                case "paginationType":
                    measure.setPagination(reader.nextString());
                    break;
                case "surveyStyle":
                    measure.setSurveyStyle(reader.nextString());
                    break;
                case "surveyType":
                    measure.setSurveyType(reader.nextString());
                    break;
                case "daysSinceLaunch":
                    // A second key for the same first-launch limit; if both keys appear, the one
                    // later in the object wins.
                    measure.setMaxDaysSinceFirstLaunch(reader.nextInt());
                    break;
                case "localization":
                    reader.beginObject();
                    Map<String, String> localeSurveyIdMap = new HashMap<>();
                    while(reader.hasNext()){
                        // Locale keys are lowercased, so "EN-US" and "en-us" land on the same
                        // entry and the later value overwrites the earlier one.
                        String key = reader.nextName().toLowerCase();
                        String val = reader.nextString();
                        localeSurveyIdMap.put(key,val);
                    }
                    measure.setLocalizedSurveyIds(localeSurveyIdMap);
                    reader.endObject();
                    break;
                case "combinedCriteria":
                    reader.beginArray();
                    ArrayList<MeasureConfigurationInternal> measures = new ArrayList<>();
                    while(reader.hasNext()) {
                        // Each array element must itself be an object; a recursive call reads it
                        // into a fresh measure.
                        MeasureConfigurationInternal m = read(reader);
                        measures.add(m);
                    }
                    measure.setCombinedCriteria(measures);
                    reader.endArray();
                    break;
                case "surveyId":
                    measure.setSurveyId(reader.nextString());
                    break;
                case "campaignId":
                    measure.setCampaignId(reader.nextString());
                    break;
                case "projectId":
                    measure.setProjectId(reader.nextString());
                    break;
                case "presentationMode":
                    measure.setPresentationMode(reader.nextString());
                    break;
                case "notificationType":
                    measure.setNotificationType(reader.nextString());
                    break;
                case "autoCloseDelay":
                    measure.setAutoCloseDelay(reader.nextInt());
                    break;
                case "significantEventThresholds":
                    reader.beginObject();
                    // A repeated event name keeps the last count read.
                    Map<String, Integer> significantEventThresholds = new HashMap<>();

                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        Integer val = reader.nextInt();
                        significantEventThresholds.put(key, val);
                    }

                    measure.setSignificantEventThresholds(significantEventThresholds);

                    reader.endObject();
                    break;
                case "groupId":
                    measure.setGroupId(reader.nextString());
                    break;
                default:
                    // Unknown keys are skipped whole, including any nested object or array, so
                    // extra fields do not break parsing.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        return measure;
    }

}
