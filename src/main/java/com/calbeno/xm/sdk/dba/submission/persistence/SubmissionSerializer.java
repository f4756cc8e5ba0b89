/*
 * Supplies the single Gson that SubmissionRecord uses to write its JSON and that
 * SQLSubmissionStore uses to read it, with Date fields handled by UTCDateAdapter.
 */
package com.calbeno.xm.sdk.dba.submission.persistence;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbeno.xm.sdk.common.eventLogging.serialization.EventSerializer;

import java.util.Date;

public class SubmissionSerializer extends EventSerializer {
    private static Gson gson;

    public static Gson getGson() {
        // Builds the Gson on the first call and reuses it on every later call.
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new UTCDateAdapter())
                    .create();
        }
        return gson;
    }
}
