/*
 * Sends session data over HTTP: video chunks as multipart uploads and event JSON as posts, each
 * outcome reported through a callback. Both send methods first log a transmission-started storage
 * event and always return null. Video goes only over Wi-Fi; events go over Wi-Fi or mobile, and on
 * a metered network only when background data is not restricted. sendEvents needs
 * setConnectivityManager called first, while uploadVideo treats a missing manager as no Wi-Fi.
 * Upload status codes are sorted by class into success, non-retryable client error, retryable
 * server error or non-retryable unknown error.
 */
package com.calbeno.xm.sdk.dba.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.network.HeaderSet;
import com.calbeno.xm.sdk.common.network.HttpPostClient;
import com.calbeno.xm.sdk.common.network.MultipartUtility;
import com.calbeno.xm.sdk.common.utils.ExpProperties;
import com.calbeno.xm.sdk.dba.data.DataStorage;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;
import com.calbeno.xm.sdk.dba.utils.AndroidVersionCheck;
import com.calbeno.xm.sdk.dba.videoUpload.model.VideoUploadInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;

import util.StringUtils;

public class DbaTransmitter implements UploadService {
    public static final String EVENT_URL_FORMAT = "%s://%s/mobile/event/%s/%s";
    /**
     * Same argument order as the event format, under the data path.
     */
    public static final String DATA_URL_FORMAT = "%s://%s/mobile/data/%s/%s";

    private ConnectivityManager connectivityManager;
    DataStorage dataSource;

    @Override
    public void setConnectivityManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void setDataSource(DataStorage dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Void uploadVideo(String url, VideoUploadInfo videoUploadInfo, VideoChunkCallback callback) {
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_MOVIE_TRANSMISSION_STARTED));

        // Any non-Wi-Fi transport, or no active network, ends in the else branch with a retryable
        // NETWORK_RESTRICTED failure.
        if (isWifiConnected()) {
            Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, "Network data has not been restricted by user; sending DBA data");
            MultipartUtility multipartUtility;
            try {
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, String.format("Http request to %s", url));
                // The same charset is passed to the multipart writer and declared in the
                // Content-Encoding header.
                multipartUtility = new MultipartUtility(url, "ISO-8859-1");
                multipartUtility.addHeaderField("Content-Encoding", "ISO-8859-1");
                multipartUtility.addFilePart("content", videoUploadInfo.getFile(), "video/mp4");
                multipartUtility.addFormField("idVisitor", videoUploadInfo.getName());
                multipartUtility.addFormField("idPage", videoUploadInfo.getSessionId());
                // The segment index is sent under the form field name "uuid".
                multipartUtility.addFormField("uuid", videoUploadInfo.getSegmentIndex());
                multipartUtility.addFormField("md5sum", videoUploadInfo.getMd5());
                // The response code is read only after finish, in the separate try below.
                multipartUtility.finish();
            } catch (IOException e) {
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK,
                        String.format("Failed to upload video uuid %s because of error: %s ",
                                videoUploadInfo.getSegmentIndex(), e.toString()));
                // A failure while building or sending the request is reported as non-retryable,
                // and the early return skips response handling.
                callback.onFailure(Callback.TransmitError.UNKNOWN_ERROR, videoUploadInfo.createDiagnosticRequest(),
                        "Data submission failed: " + e.getMessage(), false);
                return null;
            }

            try {
                handleUploadResponse(multipartUtility.getResponseCode(), callback,
                        videoUploadInfo.createDiagnosticRequest(), videoUploadInfo.getSegmentIndex());

            } catch (Exception e) {
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK,
                        String.format("Failed to handle response for video uuid %s upload because of error: %s",
                                videoUploadInfo.getSegmentIndex(), e));
                // A refused connection is the only exception here that the callback is told may be
                // retried.
                if (e instanceof ConnectException) {
                    callback.onFailure(Callback.TransmitError.CONNECTION_REFUSED,
                            videoUploadInfo.createDiagnosticRequest(), "Connection Refused: " + e.toString(), true);
                } else {
                    callback.onFailure(Callback.TransmitError.UNKNOWN_ERROR, videoUploadInfo.createDiagnosticRequest(),
                            "Error sending chunk: " + e.toString(), false);
                }
            }
        } else {
            Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK,
                    String.format("Failed to upload video uuid %s because Wi-Fi network was not available",
                            videoUploadInfo.getSegmentIndex()));
            callback.onFailure(Callback.TransmitError.NETWORK_RESTRICTED,
                    videoUploadInfo.createDiagnosticRequest(), "Network data has been restricted by user; not sending DBA data", true);
        }
        return null;
    }

    @Override
    public Void sendEvents(String idVisitor, String idSessionId, String eventsJson, EventsTransmissionCallback eventHandler) {
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_EVENTS_TRANSMISSION_STARTED));

        // isDataAllowed repeats the connection check, so both conditions need an active Wi-Fi or
        // mobile network.
        if (isNetworkConnected() && isDataAllowed()) {
            String url = String.format(EVENT_URL_FORMAT, ExpProperties.instance().getProtocol(),
                    ExpProperties.instance().getUrlBase(), idVisitor, idSessionId);
            new HttpPostClient().executeJson(url, eventsJson, eventsJson,
                    eventHandler, new HeaderSet().addContentType(ExpProperties.instance().getEventContentType()), true);
        } else {
            // The retry flag is true because the block depends on current network state, not on
            // the data.
            eventHandler.onFailure(Callback.TransmitError.NETWORK_RESTRICTED,true);
        }
        return null;
    }

    /**
     * Is the transmitter allowed to transmit data based on the platform's background data restriction on metered networks
     */

    private boolean isDataAllowed() {
        if (!isNetworkConnected()) {
            return false;
        }

        // On a metered network, data is allowed only when background restriction is disabled or
        // the app is whitelisted; an enabled restriction yields false, while an unmetered network
        // always yields true.
        if (connectivityManager.isActiveNetworkMetered()) {
            int status = connectivityManager.getRestrictBackgroundStatus();
            return status == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED
                    || status == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED;
        }

        return true;
    }

    private void handleUploadResponse(int status, Callback callback, Object request, String uuid) {
        // Used only in the log messages below.
        String statusString = StringUtils.format(status, "");

        switch (status) {
            // The success return cases.
            case HttpURLConnection.HTTP_ACCEPTED:
            case HttpURLConnection.HTTP_CREATED:
            case HttpURLConnection.HTTP_NO_CONTENT:
            case HttpURLConnection.HTTP_OK:
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK,
                        String.format("Successfully uploaded video uuid %s with status code %s", uuid, statusString));
                callback.onSuccess(request);
                break;

            default:
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK,
                        String.format("Failed to upload video uuid %s with status code %s", uuid, statusString));
                handleErrorResponse(status, callback, request);
                break;
        }
    }

    private void handleErrorResponse(int responseCode, Callback callback, Object request){
        // The message ends with a newline and is passed to the callback as well as logged.
        String message = String.format("Service call returned code: %d\n", responseCode);
        Logging.log(Logging.LogLevel.ERROR, LogTags.CAPTURE, message);

        // For example, 404 gives CLIENT_ERROR, 503 gives SERVER_ERROR, and 302 falls to
        // UNKNOWN_ERROR without retry.
        if (400 <= responseCode && responseCode < 500) {
            // client error: not retried
            callback.onFailure(Callback.TransmitError.CLIENT_ERROR, request, message, false);
        } else if (500 <= responseCode && responseCode < 600) {
            // server error: may be retried
            callback.onFailure(Callback.TransmitError.SERVER_ERROR, request, message, true);
        } else {
            callback.onFailure(Callback.TransmitError.UNKNOWN_ERROR, request, message, false);
        }
    }

    private boolean isWifiConnected() {
        if (connectivityManager != null) {
            // Newer platforms check the transport of the active network's capabilities; null
            // capabilities fall through to false.
            if (AndroidVersionCheck.isNetworkCapabilitiesSupported()) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            } else {
                // Older platforms compare the legacy network type of the active network instead.
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }
        }
        return false;
    }

    private boolean isNetworkConnected() {
        // Requires a connected, available network of Wi-Fi or mobile type, so an active network of
        // any other type counts as not connected.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.isAvailable() &&
                (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE);
    }
}
