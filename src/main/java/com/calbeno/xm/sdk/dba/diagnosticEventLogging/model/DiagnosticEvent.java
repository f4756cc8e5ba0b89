/*
 * A single diagnostic stage record that is stored, retried and serialised to JSON. The constructor
 * stamps a random id, a UTC timestamp string and the current page from SessionInfo, and it stores
 * the stage as an EventType2 key string, which getType maps back to the enum. The retry count and
 * creation time are read through the PersistedData methods by the logger's retry filter.
 * getJSONData uses the shared Gson instance from DiagnosticEventSerializer, and subclasses add
 * fields and override getJSONData or toString.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.UniqueIdBase;
import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.serialization.DiagnosticEventSerializer;
import com.calbeno.xm.sdk.dba.hoover.model.SessionInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class DiagnosticEvent implements PersistedData
{
    @SerializedName("id")
    protected String eventId;

    @SerializedName("datetimestamp")
    protected String dateTimeStamp;

    @SerializedName("retryCount")
    protected int retryCount;

    @SerializedName("stage")
    protected String stage;

    @SerializedName("idPage")
    protected long pageId;

    @SerializedName("pagename")
    protected String pageName;

    @SerializedName("success")
    protected boolean success;

    @SerializedName("message")
    protected String message;

    @SerializedName("video_info")
    protected DiagnosticUploadRequest videoInfo;

    @SerializedName("group")
    protected String group;

    /**
     * Creation time without a serialized name. getTimestamp reads it for the one-day retry window,
     * while dateTimeStamp holds the formatted text.
     */
    protected Date createdDate;

    public DiagnosticEvent(final EventType2 type, boolean success, final String message)
    {
        this(type, success, message, null);
    }

    /**
     * Every event starts with retryCount 0 and group my_group. A null type throws here when
     * typeKey is read.
     */
    public DiagnosticEvent(final EventType2 type, boolean success, final String message, final DiagnosticUploadRequest videoData)
    {
        eventId = UUID.randomUUID().toString();
        dateTimeStamp = createTimestamp();
        retryCount = 0;
        stage = type.typeKey;
        pageId = resolvePageId();
        pageName = SessionInfo.currentPageName;
        this.success = success;
        this.message = message;
        this.videoInfo = videoData;
        group = "my_group";

        createdDate = new Date();
    }

    /**
     * Reads the static current page id and uses -1 when no page is set.
     */
    private long resolvePageId()
    {
        final UniqueIdBase pageId = SessionInfo.currentPageId;
        return pageId != null ? pageId.asNumber() : -1;
    }

    private String getResultLabel()
    {
        return isSuccess() ? "Success" : "Failed";
    }

    /**
     * Linear search over the enum keys that returns null when none matches; toString dereferences
     * the result, so a null would throw there.
     */
    public DiagnosticEvent.EventType2 getType()
    {
        for (final DiagnosticEvent.EventType2 e : DiagnosticEvent.EventType2.values())
        {
            if (e.typeKey.equals(stage))
            {
                return e;
            }
        }

        return null;
    }

    /**
     * The formatter's zone is set to UTC before formatting, so the literal Z suffix matches the
     * printed time. A fixed locale keeps the output independent of the device setting, and a new
     * formatter is built on each call.
     */
    public String createTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    public String getMessage()
    {
        return message;
    }

    public boolean isSuccess()
    {
        return success;
    }

    @Override
    public String getID()
    {
        return eventId;
    }

    /**
     * Passes DiagnosticEvent.class as the serialised type; SessionEndEvent overrides this to pass
     * its own class.
     */
    @Override
    public String getJSONData()
    {
        return DiagnosticEventSerializer.getGson().toJson(this, DiagnosticEvent.class);
    }

    @Override
    public int getRetryCount()
    {
        return retryCount;
    }

    /**
     * Milliseconds since the epoch, which the logger compares against its one-day limit.
     */
    @Override
    public long getTimestamp()
    {
        return createdDate.getTime();
    }

    @Override
    public void incrementRetryCount()
    {
        ++retryCount;
    }


    /**
     * Prints the key, the result label and the message, for example "capture.start [Failed] no
     * surface".
     */
    @NonNull
    @Override
    public String toString() {
        return String.format(
                "%s [%s] %s",
                this.getType().typeKey,
                this.getResultLabel(),
                this.getMessage());
    }

    /**
     * Each constant carries the key string stored in stage; getType returns the first constant
     * whose key equals it.
     */
    public enum EventType2
    {

        /// SDK control
        SESSION_RESTART("events.session.restart"),

        /// Permissions
        PRESENTING_DIALOG("permission.prompt.show"),
        PERMISSION_DIALOG_RESULT("permission.prompt.response"),
        MANUAL_PERMISSION_CHANGE("permission.manual.response"),
        MANUAL_PERMISSION_RESET("permission.manual.reset"),

        /// Capture
        MOVIE_CAPTURE_START("capture.start"),
        MOVIE_CAPTURE_STOP("capture.stop"),

        /// Communications
        WEBSOCKET_ERROR("events.socket.error"),
        WEBSOCKET_CLOSE("events.socket.close"),
        OVERLAY_EVENTS_ON_VIDEO("events.overlay"),

        // Chunk Data Transmission
        BEGIN_SENDING_CHUNKS("capture.chunk.batch.start"),
        END_SENDING_CHUNKS("capture.chunk.batch.end"),
        BEGIN_SENDING_CHUNK("capture.chunk.send.begin"),
        END_SENDING_CHUNK("capture.chunk.send.end"),
        /// data storage
        STORAGE_CHECK("storage.check"),
        INVALID_CHUNK("capture.chunk.save"),

        /// Dba manual set keyboard type calling
        DISABLE_DBA_CUSTOM_KEYBOARD("masking.checks.keyboard.type"),

        /// Masking error
        MASKING_ERROR("capture.masking.error");

        public final String typeKey;

        EventType2(final String key)
        {
            typeKey = key;
        }

        @NonNull
        @Override
        public String toString()
        {
            return typeKey;
        }
    }
}
