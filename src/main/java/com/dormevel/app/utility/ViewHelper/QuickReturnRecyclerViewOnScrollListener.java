/*
 * Moves one or two header views as the RecyclerView scrolls by adding each scroll delta to an
 * offset clamped between the minimum translation and zero. It must be attached both as the list's
 * scroll listener and as its touch listener. Touch events set isManualScroll, and onScrolled uses
 * that flag to decide whether the headers move at all and whether the second header moves. Scroll
 * events are also passed on to extra registered listeners, and a Builder supplies the views and
 * the limit.
 */
package com.dormevel.app.utility.ViewHelper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will allow you to add a custom view to the top of your RecyclerView. This view will "quick return" on down-scroll
 * and "quick un-return" on an upscroll.
 */
@SuppressWarnings("unused")
public class QuickReturnRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener implements View.OnTouchListener {

    private int mPrevScrollY = 0;
    private final View mHeader;
    private final View mSecondHeader;
    /**
     * Current header offset in pixels; with a negative minimum it stays between that minimum and
     * 0.
     */
    private int mHeaderDiffTotal = 0;
    private final int mMinHeaderTranslation;
    private final List<RecyclerView.OnScrollListener> mExtraOnScrollListenerList = new ArrayList<>();

    private boolean isManualScroll = false;
    /**
     * When true, headers move only while a finger is down between ACTION_DOWN and ACTION_UP or
     * ACTION_CANCEL; the Builder sets it to true by default.
     */
    private boolean mHandleManualScrollOnly = false;

    public int getCurrentOffset(){
        return mHeaderDiffTotal;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        for (RecyclerView.OnScrollListener l : mExtraOnScrollListenerList) {
            l.onScrollStateChanged(recyclerView, newState);
        }
    }

    private final int mColumnCount;

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        for (RecyclerView.OnScrollListener l : mExtraOnScrollListenerList) {
            l.onScrolled(view, dx, dy);
        }
        int scrollY = QuickReturnUtils.computeScrollOffset(view, mColumnCount);
        int scrollDiff = mPrevScrollY - scrollY;
        if (isManualScroll || !mHandleManualScrollOnly) {
            if (scrollDiff != 0) {
                if (scrollDiff < 0) {
                    // A growing list offset pushes the header further out, stopping at the
                    // minimum. With a minimum of -200, an offset of 0 and a diff of -50 give -50,
                    // and a further diff of -300 stops at -200.
                    mHeaderDiffTotal = Math.max(mHeaderDiffTotal + scrollDiff, mMinHeaderTranslation);
                } else {
                    // Scrolling back brings the header in, capped at 0; from -200, a diff of +30
                    // gives -170.
                    mHeaderDiffTotal = Math.min(Math.max(mHeaderDiffTotal + scrollDiff, mMinHeaderTranslation), 0);
                }

                // The second header moves only during touch-driven scrolls, even when every scroll
                // is being handled.
                if (mSecondHeader != null && isManualScroll) {
                    // Inside a LinearLayout the top margin is changed, so the views laid out below
                    // shift with it; in any other parent the view is only drawn offset.
                    if(mSecondHeader.getLayoutParams() instanceof LinearLayout.LayoutParams){
                        ((LinearLayout.LayoutParams) (mSecondHeader.getLayoutParams())).setMargins(0, mHeaderDiffTotal, 0, 0);
                    }
                    else {
                        mSecondHeader.setTranslationY(mHeaderDiffTotal);
                    }
                    // Makes a changed margin take effect on the next layout pass.
                    mSecondHeader.requestLayout();
                }

                if (mHeader != null) {
                    mHeader.setTranslationY(mHeaderDiffTotal);
                }
            }
        }
        // Updated even when the headers did not move, so scrolling that continues after the finger
        // lifts is never applied later as one large jump.
        mPrevScrollY = scrollY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isManualScroll = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isManualScroll = false;
                break;
        }
        // Returns false so the event is not consumed and the RecyclerView still receives it and
        // scrolls.
        return false;
    }

    /**
     * Register an extra RecyclerView.OnScrollListener to this class
     *
     * @param l the RecyclerView.OnScrollListener that should be registered
     */
    public void registerExtraOnScrollListener(RecyclerView.OnScrollListener l) {
        mExtraOnScrollListenerList.add(l);
    }

    private QuickReturnRecyclerViewOnScrollListener(Builder builder) {
        mHeader = builder.header;
        mSecondHeader = builder.secondHeader;
        mMinHeaderTranslation = builder.minHeaderTranslation;
        // Offsets are always computed as if the list had a single column.
        mColumnCount = 1;
        this.mHandleManualScrollOnly = builder.manualScrollOnly;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static class Builder {
        private final int columnCount;
        private View header = null;
        private View secondHeader = null;
        private int minHeaderTranslation = 0;
        private boolean manualScrollOnly = true;

        public Builder() {
            columnCount = 1;
        }

        public Builder header(View header) {
            this.header = header;
            return this;
        }

        public Builder secondHeader(View header) {
            this.secondHeader = header;
            return this;
        }

        public Builder handleManualScrollOnly(boolean handleManualScrollOnly) {
            this.manualScrollOnly = handleManualScrollOnly;
            return this;
        }

        public Builder minHeaderTranslation(int minHeaderTranslation) {
            this.minHeaderTranslation = minHeaderTranslation;
            return this;
        }

        public QuickReturnRecyclerViewOnScrollListener build() {
            return new QuickReturnRecyclerViewOnScrollListener(this);
        }
    }


}
