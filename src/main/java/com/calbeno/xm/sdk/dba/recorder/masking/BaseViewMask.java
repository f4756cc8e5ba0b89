package com.calbeno.xm.sdk.dba.recorder.masking;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A view mask represents the bounds of a mask relative to a root view.
 * Its size is clipped by the nearest scrolling parent or else the direct parent.
 */
public abstract class BaseViewMask<T extends View> extends Mask {

    protected int padding;
    /**
     * A weak reference lets the view be collected while masked; getView then returns null.
     */
    public final WeakReference<T> viewRef;

    /**
     * Hook for subclasses; does nothing by default.
     * @param view the mask to attach
     */
    public void onAttach(BaseViewMask<T> view) {
    }

    @androidx.annotation.Nullable
    public T getView() {
        return viewRef.get();
    }

    /**
     * Handle getting the default clipped bounds for the current view potentially based on a decor view.
     *
     * @return Rect
     */
    public Rect getClippedBounds(View object) {
        // A null view, or one without a parent, yields an empty rect.
        if(object == null) return new Rect();
        View decorView =  object.getRootView();
        View decorParent =  (ViewGroup) object.getParent();
        if (decorParent == null) return new Rect();
        // When no scrolling ancestor is found, the direct parent's bounds are the fallback.
        Rect parentRect = getViewBounds(decorParent);
        // The walk stops at the root view, so the root itself is never tested.
        while (decorParent != decorView && decorParent != null) {
            // ScrollView and HorizontalScrollView match by exact class only; a subclass matches
            // only if it implements NestedScrollingParent.
            if (decorParent.getClass().equals(ScrollView.class) ||
                    decorParent.getClass().equals(HorizontalScrollView.class) ||
                    decorParent instanceof NestedScrollingParent) {
                return getViewBounds(decorParent);
            }
            decorParent = (ViewGroup) decorParent.getParent();
        }
        return parentRect;
    }

    /**
     * Gets the location of the view relative to its root view, less its margins.
     * @param view
     * @param location receives the x,y location for the view
     */
    public static void getLocationInRoot(View view, int[] location) {
        if(view == null) return;
        int[] decorLoc = new int[2];
        // The result is the screen position minus the root's screen position, minus the margins.
        // For example, a view at screen (100, 250) with the root at (0, 50) and margins 16/8 gives
        // (84, 192).
        view.getRootView().getLocationOnScreen(decorLoc);
        view.getLocationOnScreen(location);
        int leftMargin = 0;
        int topMargin = 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            leftMargin = params.leftMargin;
            topMargin = params.topMargin;
        }
        location[0] = location[0] - decorLoc[0] - leftMargin;
        location[1] = location[1] - decorLoc[1] - topMargin;
    }

    public BaseViewMask(T view) {
        this.viewRef = new WeakReference(view);
    }

    /**
     * Gets the bounds for a given view.
     */
    public Rect getViewBounds(View view) {
        // A null view yields an empty rect.
        if(view == null) return new Rect();
        int[] rootLocation = new int[2];
        getLocationInRoot(view, rootLocation);
        // This is the content area inside the view's padding, grown by the mask padding. For
        // example, location x 84, paddingLeft 10 and mask padding 2 give left 92.
        int leftPadding = rootLocation[0] + view.getPaddingLeft() - padding;
        int topPadding = rootLocation[1] + view.getPaddingTop() - padding;
        int rightPadding = rootLocation[0] + view.getWidth() - view.getPaddingRight() + padding;
        int bottomPadding = rootLocation[1] + view.getHeight() - view.getPaddingBottom() + padding;
        // Adding the margins back cancels the subtraction in getLocationInRoot. Right and bottom
        // move by the left and top margins so the size is kept.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            leftPadding+=params.leftMargin;
            topPadding+=params.topMargin;
            rightPadding+=params.leftMargin;
            bottomPadding+=params.topMargin;
        }
        return new Rect(leftPadding,topPadding,rightPadding,bottomPadding);
    }

    /**
     * Tries to find an intersection of the two rects.
     * @param dest
     * @param other
     * @return null if there is no intersection or if the area result is 0.
     */
    public Rect intersect(Rect dest, Rect other) {
        // Rects that only touch edges count as no overlap. dest is changed in place and returned,
        // not copied.
        if(dest.bottom <= other.top || dest.top >= other.bottom || dest.left >= other.right || dest.right <= other.left) return null;
        dest.top = Math.max(other.top, dest.top);
        dest.left = Math.max(other.left, dest.left);
        dest.right = Math.min(other.right, dest.right);
        dest.bottom = Math.min(other.bottom, dest.bottom);
        return dest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseViewMask)) return false;

        BaseViewMask<T> mask = (BaseViewMask<T>) o;

        // Masks are equal when they wrap equal views, whatever their subclass. Two masks whose
        // views were both collected are equal.
        return (getView() != null) ? getView().equals(mask.getView()) : mask.getView() == null;
    }

    @Override
    public ArrayList<Rect> getRects() {
        ArrayList<Rect> rects = new ArrayList<>();
        Rect clippedBounds = getClippedBounds(getView());
        Rect viewBounds = getViewBounds(getView());
        // A null or hidden view gives an empty list.
        if(getView() == null || !getView().isShown() || viewBounds == null) return rects;
        Rect intersected = intersect(viewBounds, clippedBounds);
        if (intersected != null) {
            rects.add(intersected);
        }
        return rects;
    }

    @Override
    public int hashCode() {
        // The hash matches equals: it is based on the view, and is 0 once the view has been
        // collected.
        int result = (getView() != null) ? getView().hashCode() : 0;
        return result;
    }
}
