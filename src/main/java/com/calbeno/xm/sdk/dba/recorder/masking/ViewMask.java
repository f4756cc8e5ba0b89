/*
 * Concrete mask for any View, whose padding widens its bounds on every side.
 */
package com.calbeno.xm.sdk.dba.recorder.masking;

import android.view.View;

public class ViewMask extends BaseViewMask<View> {
    public ViewMask(View view, int padding) {
        super(view);
        this.padding = padding;
    }
    public ViewMask(View view) {
        super(view);
    }
}
