/*
 * Supplies the two Gson instances used for diagnostic events, both writing Date values through
 * EventSerializer's UTCDateAdapter; the second also leaves HTML characters unescaped and is the
 * one used for outgoing payloads. Each is built on first request and the same instance is returned
 * afterwards.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbeno.xm.sdk.common.eventLogging.serialization.EventSerializer;

import java.util.Date;

public class DiagnosticEventSerializer extends EventSerializer {
    private static Gson gson;
    private static Gson gsonNoHtmlEscape;


    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapter(Date.class, new EventSerializer.UTCDateAdapter()).create();
        }
        return gson;
    }


    public static Gson getGsonNoHtmlEscape() {
        if (gsonNoHtmlEscape == null) {
            gsonNoHtmlEscape = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new EventSerializer.UTCDateAdapter())
                    .disableHtmlEscaping()
                    .create();
        }
        return gsonNoHtmlEscape;
    }
}
