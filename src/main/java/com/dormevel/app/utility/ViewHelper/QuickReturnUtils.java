/*
 * Estimates a RecyclerView's vertical scroll offset in pixels. It adds how far the first visible
 * item has scrolled out of view to the recorded heights of every item above it. A height is
 * recorded each time an item is the first visible child, and all heights sit in a process-wide
 * table. That table is cleared whenever a different adapter is seen or the tracked adapter reports
 * any data change, because stored positions would no longer match the items.
 */
package com.dormevel.app.utility.ViewHelper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Dictionary;
import java.util.Hashtable;

public class QuickReturnUtils {

    /**
     * Static, so it is shared by every RecyclerView using this class and lives as long as the
     * process. It is keyed only by adapter position and is cleared when the adapter or its data
     * changes.
     */
    private static final Dictionary<Integer, Integer> itemHeights = new Hashtable<>();

    /**
     * Held weakly so this static field does not keep an adapter alive; it is used only to notice
     * when a different adapter arrives.
     */
    private static WeakReference<RecyclerView.Adapter<?>> trackedAdapter = new WeakReference<>(null);

    private static final RecyclerView.AdapterDataObserver heightsObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            clearItemHeights();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            clearItemHeights();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            clearItemHeights();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            clearItemHeights();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            clearItemHeights();
        }
    };

    private static void clearItemHeights() {
        ((Hashtable<Integer, Integer>) itemHeights).clear();
    }

    /**
     * Converts 8dp to pixels with rounding; at density 2.625 this is 21 + 0.5, which truncates to
     * 21.
     */
    static int getEightDpInPixels(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        final float SCALE = outMetrics.density;
        return (int) (8.f * SCALE + 0.5f);
    }

    static int computeScrollOffset(RecyclerView rv, int columnCount) {
        final View topChild = rv.getChildAt(0);
        if (topChild == null) {
            return 0;
        }

        final RecyclerView.Adapter<?> adapter = rv.getAdapter();
        final RecyclerView.Adapter<?> previousAdapter = trackedAdapter.get();
        // On a new adapter the observer moves over to it and the old heights are dropped, since
        // positions from the earlier data do not describe the new items.
        if (adapter != previousAdapter) {
            if (previousAdapter != null) {
                previousAdapter.unregisterAdapterDataObserver(heightsObserver);
            }
            clearItemHeights();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(heightsObserver);
            }
            trackedAdapter = new WeakReference<>(adapter);
        }

        // Requires a LinearLayoutManager or a subclass of it; any other layout manager makes this
        // cast fail.
        final int firstVisibleItemPosition = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        final int firstVisibleItemTop = -topChild.getTop();


        // In multi-column lists each recorded height includes a share of 8dp of spacing; at 21 px
        // and two columns that adds 10 px.
        if (columnCount > 1) {
            int dpInPixels = getEightDpInPixels(rv.getContext());
            itemHeights.put(firstVisibleItemPosition, topChild.getHeight() + (dpInPixels / columnCount));
        } else {
            itemHeights.put(firstVisibleItemPosition, topChild.getHeight());

        }
        final int positionShift = firstVisibleItemPosition;

        // Example: first visible position 3 with its top at -40, and recorded heights 100, 120 and
        // 100 for positions 0 to 2, gives 40 + 320 = 360. Positions never recorded as first
        // visible add nothing.
        int scroll = firstVisibleItemTop;
        // A first child that sits below the top edge, for example under top padding, counts as no
        // scroll.
        if (scroll < 0) {
            scroll = 0;
        }
        // add the recorded heights of all items above the first visible one
        for (int position = 0; positionShift > position; ++position) {
            Integer height = itemHeights.get(position);
            if (height != null)
                scroll += height;
        }
        return scroll;
    }
}
