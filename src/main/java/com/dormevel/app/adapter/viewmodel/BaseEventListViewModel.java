/*
 * Base row model for the event list adapter; subclasses override getViewType to choose their row
 * layout.
 */
package com.dormevel.app.adapter.viewmodel;

import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter;
import com.dormevel.app.adapter.recycler.RecyclerViewType;

public class BaseEventListViewModel implements BaseRecyclerAdapter.IRecyclerViewType {

    public long mTimeInMilliSecond;

    @Override
    public RecyclerViewType getViewType() {
        return null;

    }
}
