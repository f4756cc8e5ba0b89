/*
 * Frame layout that keeps at most one tagged ad view among its children: when a child implementing
 * AutoLoadAdViewInterface is added through any addView overload, the previous tagged ad view is
 * removed, the new child is marked with a keyed view tag, and after it is attached a hook runs for
 * subclasses. getAdView finds the current ad view by scanning children for that tag, so other
 * children added alongside it are left untouched.
 */
package com.dormevel.ads.admob.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dormevel.app.R;

public class AdContainer extends FrameLayout {

    private static final String TAG = AdContainer.class.getSimpleName();

    private static final String TAG_ADVIEW = "ADVIEW";

    public AdContainer(Context context) {
        super(context);
        init(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

    }

    /**
     * Removal runs before the add so the old ad view is found while it is the only tagged child;
     * tagging runs before the add so the child is recognizable the moment it is attached. The
     * other overloads follow the same order.
     */
    @Override
    public void addView(View child) {
        if (child instanceof AutoLoadAdViewInterface) {
            removeAdView();
            tagAsAdView(child);
        }
        super.addView(child);
        if (child instanceof AutoLoadAdViewInterface) {
            onAdViewAdded((AutoLoadAdViewInterface) child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (child instanceof AutoLoadAdViewInterface) {
            removeAdView();
            tagAsAdView(child);
        }
        super.addView(child, index);
        if (child instanceof AutoLoadAdViewInterface) {
            onAdViewAdded((AutoLoadAdViewInterface) child);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof AutoLoadAdViewInterface) {
            removeAdView();
            tagAsAdView(child);
        }
        super.addView(child, index, params);
        if (child instanceof AutoLoadAdViewInterface) {
            onAdViewAdded((AutoLoadAdViewInterface) child);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (child instanceof AutoLoadAdViewInterface) {
            removeAdView();
            tagAsAdView(child);
        }
        super.addView(child, width, height);
        if (child instanceof AutoLoadAdViewInterface) {
            onAdViewAdded((AutoLoadAdViewInterface) child);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (child instanceof AutoLoadAdViewInterface) {
            removeAdView();
            tagAsAdView(child);
        }
        super.addView(child, params);
        if (child instanceof AutoLoadAdViewInterface) {
            onAdViewAdded((AutoLoadAdViewInterface) child);
        }
    }

    /**
     * Empty hook for subclasses, called after the ad view is already a child of this container.
     */
    protected void onAdViewAdded(AutoLoadAdViewInterface adView) {
    }

    /**
     * Uses a keyed tag so the child's plain tag stays free for other use.
     */
    private void tagAsAdView(View child) {
        child.setTag(R.id.tag_ad_view, TAG_ADVIEW);
    }

    private void removeAdView() {
        AutoLoadAdViewInterface oldAdView = getAdView();
        if (oldAdView != null) {
            removeView((View) oldAdView);
        }
    }

    /**
     * Returns the first child carrying the ad view tag, or null when no child has it; non-ad
     * children are skipped.
     */
    public AutoLoadAdViewInterface getAdView() {
        AutoLoadAdViewInterface adView = null;
        final int cc = getChildCount();
        for (int i = 0; i < cc; i++) {
            View child = getChildAt(i);
            Object tag = child.getTag(R.id.tag_ad_view);
            if (TAG_ADVIEW.equals(tag)) {
                adView = (AutoLoadAdViewInterface) child;
                break;
            }
        }
        return adView;
    }

}
