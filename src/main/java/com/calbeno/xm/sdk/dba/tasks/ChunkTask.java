/*
 * Describes one step of work on a video chunk, given the services it needs; it reports its outcome
 * through the callback, so the Void return holds nothing.
 */
package com.calbeno.xm.sdk.dba.tasks;

import android.content.Context;

import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.dba.data.SessionFileHelper;
import com.calbeno.xm.sdk.dba.network.UploadService;

public interface ChunkTask {
    Void execute(Context context,
                 Callback callback,
                 UploadService uploadService,
                 SessionFileHelper sessionFileHelper);
}
