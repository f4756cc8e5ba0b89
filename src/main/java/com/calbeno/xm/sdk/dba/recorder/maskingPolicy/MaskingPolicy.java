package com.calbeno.xm.sdk.dba.recorder.maskingPolicy;

import android.graphics.Paint;
import android.view.View;

import com.calbeno.xm.sdk.dba.recorder.masking.BaseViewMask;
import com.calbeno.xm.sdk.dba.recorder.masking.Mask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A policy decides which views get masked and holds their masks.
 */
public interface MaskingPolicy {

    /**
     * Will return a copy of the current list of masks.
     * @return a copy of the latest list of masks.
     */
    ArrayList<Mask> getMasks(Paint paint);


    /**
     * Should return a list of all views that have been marked for masking.
     * @return
     */
    List<BaseViewMask> getViewMasks();

    /**
     * Set the primary mask value.
     * @param value
     */
    void setMaskValue(int value);


    /**
     * This can be used to manually add a mask for a view when it should be masked.
     * @param view The view to manually add a mask too.
     */
    void maskView(View view);


    /**
     * This can be called frequently to determine if a view should be masked.
     * @param view the view check
     * @return true if the view is masked.
     */
    boolean shouldMask(View view);

    /**
     * Remove all current masks.
     */
    void clear();

    /**
     * Records a view that must stay unmasked. In the default policy this overrides every masking
     * rule and drops any existing mask.
     */
    void addUnmaskedView(View view);

    /**
     * Returns weak references to the views that currently have masks.
     */
    List<WeakReference<View>> getViewRefs();
}
