/*
 * Shows events and their date headers from a row list supplied by the caller, which this adapter
 * changes in place in setEvents and sortEventList. Each row's mTimeInMilliSecond is used as its
 * sticky-header id, as the sort key and as the key for position lookup, so every row must be a
 * BaseEventListViewModel. Rows whose view type is EVENT_LIST_HEADER are reported as sticky
 * headers. The category map only arrives through sortEventList and is passed to each event row on
 * bind. When a search listener is supplied, tapping an event row passes that event to it.
 */
package com.dormevel.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter;
import com.dormevel.app.adapter.recycler.RecyclerViewType;
import com.dormevel.app.adapter.viewholder.EventListHeaderViewHolder;
import com.dormevel.app.adapter.viewholder.EventListViewHolder;
import com.dormevel.app.adapter.viewmodel.BaseEventListViewModel;
import com.dormevel.app.adapter.viewmodel.EventListHeaderViewModel;
import com.dormevel.app.adapter.viewmodel.EventListViewModel;
import com.dormevel.app.fragment.search.OnSearchListener;
import com.dormevel.app.network.apicommunication.UiDataMapper;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.jay.widget.StickyHeaders;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {

    /**
     * The caller's own list object, so the caller sees every clear, add and sort made here.
     */
    private final List<BaseRecyclerAdapter.IRecyclerViewType> dataList;
    /**
     * Null until sortEventList is called, and passed as is to every event row bind.
     */
    private HashMap<String, String> categoryMap;
    /**
     * Static, so the value is shared by every instance of this adapter.
     */
    public static boolean isEventDetailClicked;
    /**
     * Static and written by setQueryString, so the last call from any instance wins.
     */
    public static String mQueryString;
    private final boolean isFromCategory;

    /**
     * Null when the two-argument constructor is used, and then no click listener is attached to
     * rows here.
     */
    private OnSearchListener searchListener;

    public EventListRecyclerAdapter(@NonNull List<BaseRecyclerAdapter.IRecyclerViewType> dataList,boolean isFromCategory) {
        this.dataList = dataList;
        this.isFromCategory = isFromCategory;
    }

    /**
     * For search results: a tapped event goes to the search screen's listener.
     */
    public EventListRecyclerAdapter(@NonNull List<BaseRecyclerAdapter.IRecyclerViewType> dataList, boolean isFromCategory,
                                    Context context, OnSearchListener searchListener) {
        // The context argument is not stored.
        this(dataList, isFromCategory);
        this.searchListener = searchListener;
    }

    /**
     * The events as list rows, in the order given.
     */
    public static List<BaseRecyclerAdapter.IRecyclerViewType> formatEventsList(List<ApiEvent.Response.Event> events, Context context) {
        return UiDataMapper.mapEventListUiData(events, context);
    }

    public void setEvents(List<BaseRecyclerAdapter.IRecyclerViewType> events) {
        // The list is cleared before copying, so passing this adapter's own list as events would
        // leave it empty.
        dataList.clear();
        dataList.addAll(events);
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for any position outside the list, for example -1 or a position equal to the size.
     */
    public long getHeaderId(int position) {
        long headerId = 0;
        if(dataList.size()>0 && dataList.size()>position && position>-1){
         headerId = ((BaseEventListViewModel)dataList.get(position)).mTimeInMilliSecond;
        }
        return headerId;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType().getViewTypeValue();
    }
    /**
     * Each timestamp is used as both key and value, so duplicate timestamps collapse: rows at
     * times A, A and B give a map of two entries.
     */
    public Map<Long,Long> getSupportedDaysInWeek() {
        Map<Long,Long> map = new HashMap<>();
        Iterator<BaseRecyclerAdapter.IRecyclerViewType> iterator = dataList.listIterator();
        while(iterator.hasNext()) {
            BaseEventListViewModel baseEventListViewModel = (BaseEventListViewModel) iterator.next();
            map.put(baseEventListViewModel.mTimeInMilliSecond, baseEventListViewModel.mTimeInMilliSecond);
        }
        return map;
    }

    /**
     * Returns the first position whose timestamp equals the given one, or -1 if none matches. A
     * header that shares a timestamp with its events is found before them.
     */
    public int getViewItemPosition(long headerIdTimeStampe) {
        for(int position=0;position<dataList.size();position++) {
            if(headerIdTimeStampe== ((BaseEventListViewModel)dataList.get(position)).mTimeInMilliSecond){
                return position;
            }
        }
        return -1;
    }
    @Override
    public boolean isStickyHeader(int position) {
        // Sticky-header status follows the row's view type, not its model class.
        return getItemViewType(position) == RecyclerViewType.EVENT_LIST_HEADER.getViewTypeValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row's model class decides the cast. This relies on onCreateViewHolder having built
        // the holder that matches the view type of that model.
        if (dataList.get(position) instanceof EventListViewModel) {
            ((EventListViewHolder) holder).bind((EventListViewModel) dataList.get(position), categoryMap,isFromCategory);
            if (searchListener != null) {
                // The event is read at bind time, so each tap delivers the event of the row
                // currently bound to this holder.
                final ApiEvent.Response.Event event = ((EventListViewModel) dataList.get(position)).mEvent;
                holder.itemView.setOnClickListener(v -> searchListener.launchDetail(event));
            }
        } else if (dataList.get(position) instanceof EventListHeaderViewModel) {
            ((EventListHeaderViewHolder) holder).bind((EventListHeaderViewModel) dataList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than EVENT_LIST_ITEM gets a header holder.
        if (viewType == RecyclerViewType.EVENT_LIST_ITEM.getViewTypeValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_type_viewholder_layout, parent, false);
            return new EventListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_event_list_header, parent, false);
            return new EventListHeaderViewHolder(view);
        }
    }

    public void setQueryString(String mSearchQueryParametersString) {
        mQueryString = mSearchQueryParametersString;
    }

    /**
     * Sorts by each row's timestamp, then stores the category map and redraws all rows.
     */
    public void sortEventList(HashMap<String, String> stringHashMap) {
        //sort the list in ascending order of start date.
        Collections.sort(dataList, (o1, o2) -> {
            BaseEventListViewModel o1Event = (BaseEventListViewModel) o1;
            BaseEventListViewModel o2Event = (BaseEventListViewModel) o2;
            Date start1 = new Date(o1Event.mTimeInMilliSecond);
            Date end2 = new Date(o2Event.mTimeInMilliSecond);
            // Comparing two Dates built from the same milliseconds gives the same order as
            // comparing the long values directly.
            return start1.compareTo(end2);
        });
        categoryMap = stringHashMap;
        notifyDataSetChanged();
    }

}
