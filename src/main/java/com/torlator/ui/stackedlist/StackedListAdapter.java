/*
 * Shows several child adapters as one list, stacking their rows in order. calculateAdapterIndexes
 * keeps, for each child, the overall position of its last row and an offset for its view types.
 * getView, getItem, getItemViewType and onItemClick find the owning child by scanning those last
 * rows, then subtract the rows that come before it. A change in any child, reported through the
 * registered observer, or any add, hide or show recomputes the tables and notifies the list.
 * Children can be added after attachment only when a shared view-type count is set.
 */
package com.torlator.ui.stackedlist;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class StackedListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private static final String TAG = StackedListAdapter.class
            .getSimpleName();
    /**
     * Set by the first getViewTypeCount call, which an AdapterView makes when it receives the
     * adapter.
     */
    private boolean mHasBeenAttachedToAdapterView;
    private int mViewTypeCount;
    private boolean[] mHiddenAdapters;
    protected ArrayList<StackableListAdapter> mChildAdapters = new ArrayList<StackableListAdapter>();
    /**
     * Overall position of the last row of each child; a hidden or empty child repeats the previous
     * entry.
     */
    private int[] mLastRowsOfAdapters = new int[] {};
    private int[] mViewTypeOffsets = new int[] {};
    /**
     * When above zero, child view types are used unchanged and this is the count reported; -1
     * gives each child its own range of types.
     */
    private int mUseSharedViewTypeCount = -1;

    public void setSharedViewTypeCount(int count) {
        mUseSharedViewTypeCount = count;
    }

    public void addAdapter(StackableListAdapter stackedListAdapter) {
        addAdapter(mChildAdapters.size(), stackedListAdapter);
    }

    public void addAdapter(int position, StackableListAdapter stackedListAdapter) {
        // The view-type count is read when the adapter is attached, so a new child could bring
        // types the list does not expect; a shared count of 0 or more lifts this check.
        if (mHasBeenAttachedToAdapterView && mUseSharedViewTypeCount < 0) {
            throw new RuntimeException(
                    "Stackable Adapters cannot be attached after the Stacked adapter has been set on the AdapterView");
        }
        mChildAdapters.add(position, stackedListAdapter);
        stackedListAdapter.registerDataSetObserver(mDataSetObserver);
        calculateAdapterIndexes();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: last rows [2, 2, 4] give 5 rows.
        return mLastRowsOfAdapters.length == 0 ? 0
                : mLastRowsOfAdapters[mLastRowsOfAdapters.length - 1] + 1;
    }

    @Override
    public Object getItem(int position) {
        int targetAdapterIndex = getTargetAdapter(position);
        StackableListAdapter targetAdapter = mChildAdapters.get(targetAdapterIndex);
        int adjustedPosition = position;
        if (targetAdapterIndex != 0) {
            // Subtracts the rows of all earlier children: with last rows [2, 2, 4], position 3 is
            // row 3 - 2 - 1 = 0 of the third child.
            adjustedPosition = position - mLastRowsOfAdapters[targetAdapterIndex - 1]
                    - 1;
        }
        return targetAdapter.getItem(adjustedPosition);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int targetAdapterIndex = getTargetAdapter(position);
        StackableListAdapter targetAdapter = mChildAdapters.get(targetAdapterIndex);
        int adjustedPosition = position;
        if (targetAdapterIndex != 0) {
            adjustedPosition = position - mLastRowsOfAdapters[targetAdapterIndex - 1]
                    - 1;
        }
        // Passes both the child-relative position and the overall position to the child.
        return targetAdapter.getView(adjustedPosition, position, convertView,
                parent);
    }

    private int getTargetAdapter(int position) {
        for (int i = 0; i < mLastRowsOfAdapters.length; i++) {
            // The first child whose last row is at or past the position wins; an empty or hidden
            // child shares its predecessor's last row, so it is never chosen. Example: with [2, 2,
            // 4], position 2 goes to child 0.
            if (position <= mLastRowsOfAdapters[i]) {
                return i;
            }
        }
        // Thrown for positions at or past getCount.
        throw new RuntimeException("past edge of list");
    }

    private void calculateAdapterIndexes() {
        // The arrays are rebuilt only when the number of children changes.
        if (mLastRowsOfAdapters.length != mChildAdapters.size()) {
            mLastRowsOfAdapters = new int[mChildAdapters.size()];
            mViewTypeOffsets = new int[mChildAdapters.size()];
            mHiddenAdapters = new boolean[mChildAdapters.size()];
        }

        int prevRow = -1;
        for (int i = 0; i < mChildAdapters.size(); i++) {
            if (!mHiddenAdapters[i]) {
                // Example: counts 3, 0 and 2 give last rows 2, 2 and 4, starting from -1.
                mLastRowsOfAdapters[i] = prevRow + mChildAdapters.get(i).getCount();
            } else {
                // A hidden child adds no rows.
                mLastRowsOfAdapters[i] = prevRow;
            }
            prevRow = mLastRowsOfAdapters[i];
        }

        prevRow = 0;
        mViewTypeOffsets[0] = 0;
        // Example: children with 2, 1 and 3 view types get offsets 0, 2 and 3 and a total of 6;
        // hidden children still reserve their types.
        for (int i = 0; i < mChildAdapters.size(); i++) {
            mViewTypeOffsets[i] = prevRow;
            prevRow += mChildAdapters.get(i).getViewTypeCount();
        }
        mViewTypeCount = prevRow;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View view,
            int position, long id) {
        int targetAdapterIndex = getTargetAdapter(position);
        StackableListAdapter targetAdapter = mChildAdapters.get(targetAdapterIndex);
        int adjustedPosition = getAdjustedPosition(position,
                targetAdapterIndex);
        // The row id is passed through unchanged; it equals the overall position given by
        // getItemId.
        targetAdapter.onItemClick(listView, view, adjustedPosition, id);
    }

    /**
     * Registered on every child in addAdapter, so a data change in any child refreshes the
     * combined positions.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        public void onChanged() {
            calculateAdapterIndexes();
            notifyDataSetChanged();
        }
    };

    @Override
    public int getViewTypeCount() {
        mHasBeenAttachedToAdapterView = true;
        // Reports at least 1, even with no children.
        return mUseSharedViewTypeCount > 0 ? mUseSharedViewTypeCount
                : Math.max(mViewTypeCount, 1);
    }

    @Override
    public int getItemViewType(int overallPosition) {
        int targetAdapterIndex = getTargetAdapter(overallPosition);
        int adjustedPosition = getAdjustedPosition(overallPosition,
                targetAdapterIndex);
        int adapterViewType = mChildAdapters.get(targetAdapterIndex)
                .getItemViewType(adjustedPosition);
        // Example: with offsets [0, 2, 3], type 1 of the third child becomes 4.
        return mUseSharedViewTypeCount > 0 ? adapterViewType
                : mViewTypeOffsets[targetAdapterIndex] + adapterViewType;
    }

    private int getAdjustedPosition(int overallPosition, int targetAdapter) {
        return targetAdapter != 0 ? overallPosition
                - mLastRowsOfAdapters[targetAdapter - 1] - 1 : overallPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void hideAdapter(StackableListAdapter adapter) {
        // The adapter must already be one of the children, since its index picks the hidden flag.
        int adapterIndex = mChildAdapters.indexOf(adapter);
        mHiddenAdapters[adapterIndex] = true;
        calculateAdapterIndexes();
        notifyDataSetChanged();
    }

    public void showAdapter(StackableListAdapter adapter) {
        int adapterIndex = mChildAdapters.indexOf(adapter);
        mHiddenAdapters[adapterIndex] = false;
        calculateAdapterIndexes();
        notifyDataSetChanged();
    }
}
