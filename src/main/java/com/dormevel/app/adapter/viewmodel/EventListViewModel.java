/*
 * Row model for one event in the event list: it holds the event, its display text, image URL,
 * times and icon, and reports the item view type.
 */
package com.dormevel.app.adapter.viewmodel;

import com.dormevel.app.adapter.recycler.RecyclerViewType;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

public class EventListViewModel extends BaseEventListViewModel {

    public int mEventIconResourceId;
    public ApiEvent.Response.Event mEvent;
    /**
     * String fields start empty, so unset ones are empty strings rather than null.
     */
    public String mImageUrl = "";
    public String mEventVendorPlace = "";
    public String mEventCategory = "";
    public String mEventTitle = "";
    public String mEventLocation = "";
    public long mStartTimeInMilliSecond;
    public long mEndTimeInMilliSecond;
    public int mEventType;


    @Override
    public RecyclerViewType getViewType() {
        return RecyclerViewType.EVENT_LIST_ITEM;
    }
}
