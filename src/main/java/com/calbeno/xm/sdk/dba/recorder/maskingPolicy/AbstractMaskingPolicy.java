package com.calbeno.xm.sdk.dba.recorder.maskingPolicy;

import android.graphics.Paint;
import android.view.View;

import com.calbeno.xm.sdk.dba.recorder.masking.BaseViewMask;
import com.calbeno.xm.sdk.dba.recorder.masking.Mask;
import com.calbeno.xm.sdk.dba.recorder.masking.ViewMask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A basic masking policy that handles adding a mask to a view.
 * It will be up to any sub-class's to determine what views to mask.
 */
public abstract class AbstractMaskingPolicy implements MaskingPolicy {

    /**
     * Keys are weak, so entries vanish when their views are collected. Every access locks on this
     * map.
     */
    protected final Map<View, BaseViewMask> viewMasks = new WeakHashMap<>();
    /**
     * Cleared references stay in the list; containsView skips them. Access locks on the list
     * itself.
     */
    protected List<WeakReference<View>> unmaskedViews = new ArrayList<>();

    /**
     * The value that should be applied to this mask.
     */
    protected int maskValue;


    /**
     * Returns a copy of the current view masks.
     * @param paint unused
     * @return the masks of the masked views
     */
    @Override
    public ArrayList<Mask> getMasks(Paint paint) {
        // Only ViewMask instances and their subclasses are copied; other BaseViewMask kinds are
        // skipped. The masks themselves are shared, not copied.
        ArrayList<Mask> copyList = new ArrayList<>();
        synchronized (viewMasks) {
            for (Map.Entry<View, BaseViewMask> entry : viewMasks.entrySet()) {
                BaseViewMask mask = entry.getValue();
                if (!(mask instanceof ViewMask)) continue;
                copyList.add((ViewMask)mask);
            }
        }
        return copyList;
    }

    @Override
    public List<BaseViewMask> getViewMasks() {
        synchronized (viewMasks) {
            return new ArrayList<>(viewMasks.values());
        }
    }

    /**
     * Sets the value for this mask.
     * @param value
     */
    @Override
    public void setMaskValue(int value) {
        maskValue = value;
    }

    public boolean containsView(Collection<WeakReference<View>> views, View view) {
        for(WeakReference<View> ref : views) {
            View v = ref.get();
            // Views are matched by identity, not equals.
            if (v != null && v == view) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        synchronized (viewMasks) {
            viewMasks.clear();
        }
        synchronized (unmaskedViews) {
            unmaskedViews.clear();
        }
    }


    /**
     * A view is explicitly masked if it is tagged "exp_masked".
     * @param view
     * @return
     */
    public boolean isExplicitlyMasked(View view) {
        // The tag must equal this exact string; any other tag object never matches.
        return "exp_masked".equals(view.getTag());
    }

    /**
     * A view is explicitly unmasked if it is tagged "exp_unmasked".
     * @param view
     * @return
     */
    public boolean isExplicitlyUnmasked(View view) {
        return "exp_unmasked".equals(view.getTag());
    }

    /**
     * Remove any masks related to a view.
     * @param view the view to removed from the viewMasks list.
     */
    public void removeMask(View view) {
        synchronized (viewMasks) {
            viewMasks.remove(view);
        }
    }

    @Override
    public List<WeakReference<View>> getViewRefs() {
        synchronized (viewMasks) {
            List<WeakReference<View>> refs = new ArrayList<>();
            for(Map.Entry<View, BaseViewMask> view : viewMasks.entrySet()) {
                // These are the masks' own references, not new ones, so get may return null for a
                // collected view.
                refs.add(view.getValue().viewRef);
            }
            return refs;
        }
    }
}
