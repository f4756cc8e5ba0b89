/*
 * Scroll listener that records whether the list's computed offset grew on the latest scroll
 * callback and passes every scroll event on to extra registered listeners. The offset comes from
 * QuickReturnUtils as a single-column list. Instances can only be made through the Builder.
 */
package com.dormevel.app.utility.ViewHelper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EventsQuickReturnRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private int prevScrollY = 0;
    private final List<RecyclerView.OnScrollListener> mExtraOnScrollListenerList = new ArrayList<>();

    /**
     * True when the computed offset increased since the previous onScrolled; for example, an
     * offset of 100 followed by 140 gives a difference of -40 and sets this to true.
     */
    private boolean lastScrollUp = false;
    public boolean getLastScrollUp(){
        return lastScrollUp;
    }

    private final int columnCount;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        for (RecyclerView.OnScrollListener l : mExtraOnScrollListenerList) {
            l.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);


        int scrollY = QuickReturnUtils.computeScrollOffset(view, columnCount);
        int scrollDiff = prevScrollY - scrollY;
        // Set before the extra listeners run, so they read this callback's direction when they
        // call getLastScrollUp.
        lastScrollUp = scrollDiff < 0;
        for (RecyclerView.OnScrollListener l : mExtraOnScrollListenerList) {
            l.onScrolled(view, dx, dy);
        }

        // Stored last, so the next callback measures its difference from this offset.
        prevScrollY = scrollY;
    }

    /**
     * Register an extra RecyclerView.OnScrollListener to this class
     *
     * @param l the RecyclerView.OnScrollListener that should be registered
     */
    public void registerExtraOnScrollListener(RecyclerView.OnScrollListener l) {
        mExtraOnScrollListenerList.add(l);
    }

    private EventsQuickReturnRecyclerViewOnScrollListener(EventsQuickReturnRecyclerViewOnScrollListener.Builder builder) {
        columnCount = builder.columnCount;

    }

    public static class Builder {
        private final int columnCount;

        public Builder() {
            columnCount = 1;
        }

        public EventsQuickReturnRecyclerViewOnScrollListener build() {
            return new EventsQuickReturnRecyclerViewOnScrollListener(this);
        }

        public Builder handleManualScrollOnly(boolean handleManualScrollOnly) {
            return this;
        }

    }
}
