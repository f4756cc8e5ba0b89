/*
 * Uploads one video chunk to the configured upload URL and then deletes the chunk's local file. It
 * logs a diagnostic event first, then wraps the caller's callback in a VideoChunkCallback. That
 * wrapper turns server success into overall success only when the file is also deleted.
 */
package com.calbeno.xm.sdk.dba.tasks;

import android.content.Context;

import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.data.SessionFileHelper;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.network.UploadService;
import com.calbeno.xm.sdk.dba.network.VideoChunkCallback;
import com.calbeno.xm.sdk.dba.videoUpload.model.VideoUploadInfo;

public class ChunkUploadTask implements ChunkTask {
    private final VideoUploadInfo chunk;

    public ChunkUploadTask(VideoUploadInfo chunk) {
        this.chunk = chunk;
    }

    @Override
    public Void execute(Context context,
                        Callback callback,
                        UploadService uploadService,
                        SessionFileHelper sessionFileHelper) {
        // The diagnostic is logged before the request goes out, so it is recorded even when the
        // upload later fails.
        DbaManager.getInstance().logDiagnosticEvent(new DiagnosticEvent(DiagnosticEvent.EventType.BEGIN_SENDING_CHUNK, true, "Sending chunk", chunk.createDiagnosticRequest()));
        // The endpoint is read from Environment on every call rather than stored in the task.
        uploadService.sendEvents(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_HOOVER_VIDEO_UPLOAD_URL), chunk, new VideoChunkCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The file is deleted only after the server accepts the chunk, so a failed upload
                // leaves it on disk for another attempt.
                if (sessionFileHelper.deleteFile(chunk.getFile())) {
                    callback.onSuccess(response);
                } else {
                    // Reports a CLIENT_ERROR with cache false even though the server accepted the
                    // chunk, because the local file could not be removed.
                    callback.onFailure(Callback.TransmitError.CLIENT_ERROR, response, "Video chunk sent, failed to delete", false);
                }
            }

            @Override
            public void onFailure(Callback.TransmitError errorType, Object response, String errorMsg, boolean cache) {
                // The wrapper's own handling runs first, then the caller gets the same error type,
                // message and cache flag unchanged.
                super.onFailure(errorType, response, errorMsg, cache);
                callback.onFailure(errorType, response, errorMsg, cache);
            }
        });

        // The outcome reaches the caller only through the callback.
        return null;
    }
}
