package com.calbeno.xm.sdk.dba.network;

import android.net.ConnectivityManager;

import com.calbeno.xm.sdk.dba.data.DataStorage;
import com.calbeno.xm.sdk.dba.videoUpload.model.VideoUploadInfo;

/**
 * Interface for the transmitter of session data.  It sends events and uploads video.
 */
public interface UploadService {

    /**
     * Sets the active connectivity manager
     */
    void setConnectivityManager(ConnectivityManager connectivityManager);

    /**
     * The outcome is reported only through the handler. The Void return carries nothing.
     */
    Void sendEvents(String idVisitor, String idSessionId, String eventsJson, EventsTransmissionCallback eventHandler);

    /**
     * Sets the data source of this transmitter
     */
    void setDataSource(DataStorage dataSource);

    /**
     * The result arrives only through the callback. The Void return carries nothing.
     */
    Void uploadVideo(String url, VideoUploadInfo videoUploadInfo, VideoChunkCallback callback);
}
