package com.calbeno.xm.sdk.dba.recorder.masking;

import android.view.View;

/**
 * A callback that receives a mask snapshot for a view.
 */
public interface MaskCallback {


    /**
     * Receives the view the snapshot was taken for, together with that snapshot.
     */
    void onMaskReady(View view, MaskSnapshot snapshot);

}
