/*
 * Header row model for the event list, reporting the header view type to the recycler adapter.
 */
package com.dormevel.app.adapter.viewmodel;

import com.dormevel.app.adapter.recycler.RecyclerViewType;

public class EventListHeaderViewModel extends BaseEventListViewModel {

    @Override
    public RecyclerViewType getViewType() {
        return RecyclerViewType.EVENT_LIST_HEADER;
    }
}
