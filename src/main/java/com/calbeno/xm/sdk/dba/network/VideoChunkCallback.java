/*
 * Turns the outcome of a video chunk upload into a diagnostic event marking the end of chunk
 * sending, with a success flag, and logs it through the DbaManager singleton.
 */
package com.calbeno.xm.sdk.dba.network;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticUploadRequest;

public class VideoChunkCallback extends Callback {

    @Override
    public void onFailure(TransmitError transmitError, @Nullable Object request, @Nullable String errorMessage, boolean willRetry) {

        // The cast is unchecked, so the request must be a DiagnosticUploadRequest or null; any
        // other type throws ClassCastException here.
        DiagnosticUploadRequest currUploadRequest = (DiagnosticUploadRequest) request;

        // A new Gson instance turns the transmit error into JSON, so the logged message carries
        // the error's fields.
        DiagnosticEvent diagEvent = new DiagnosticEvent(DiagnosticEvent.EventType2.END_SENDING_CHUNK, false, "Video Chunk Submission Failed: " + new Gson().toJson(transmitError), currUploadRequest);
        DbaManager.getInstance().logDiagnosticEvent(diagEvent
        );
    }

    @Override
    public void onSuccess(@Nullable Object request) {
        DiagnosticUploadRequest currUploadRequest = (DiagnosticUploadRequest) request;

        DiagnosticEvent diagEvent = new DiagnosticEvent(DiagnosticEvent.EventType2.END_SENDING_CHUNK, true, "Video Chunk Submission Success", currUploadRequest);
        DbaManager.getInstance().logDiagnosticEvent(diagEvent);
    }
}
