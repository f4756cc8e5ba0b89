/*
 * A diagnostic event that adds the seconds since the last hoover data and a session end reason.
 * getJSONData is overridden to serialise against SessionEndEvent.class, so these two fields are
 * written along with the base fields.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.model;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.serialization.DiagnosticEventSerializer;

public class SessionEndEvent extends DiagnosticEvent
{
    /**
     * Whole seconds exactly as passed by the caller; no range check is made.
     */
    @SerializedName("secondsSinceLastHooverData")
    protected int secondsSinceLastHooverData;

    @SerializedName("sessionEndReason")
    protected String sessionEndReason;

    public SessionEndEvent(final DiagnosticEvent.EventType2 type, boolean success, final String message, final int secondsSinceLastHooverData, final String sessionEndReason)
    {
        super(type, success, message);
        this.secondsSinceLastHooverData = secondsSinceLastHooverData;
        this.sessionEndReason = sessionEndReason;
    }


    @Override
    public String getJSONData()
    {
        return DiagnosticEventSerializer.getGson().toJson(this, SessionEndEvent.class);
    }
}
