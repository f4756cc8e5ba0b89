/*
 * Turns a list of event models into a flat list of rows once, in the constructor. In mode 2 a
 * "MMMM yyyy" month header row is inserted before the first event of each month, while other modes
 * produce event rows only. A row's type, 0 for header and 1 for event, is also its view type and
 * picks the holder. In mode 2 the separator below a row is hidden when the next row is a header or
 * when it is the last row. The expired flag chooses one layout for every event row.
 */
package com.dormevel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.SavedEventsActivity;
import com.dormevel.app.adapter.viewholder.EventNormalTypeViewHolder;
import com.dormevel.app.adapter.viewholder.EventsListBaseViewHolder;
import com.dormevel.app.adapter.viewholder.EventsListHeaderTypeViewHolder;
import com.dormevel.app.model.events.EventsBaseModel;
import com.dormevel.app.utility.DateAndTimeUtility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListBaseViewHolder> {

    /**
     * Filled once in the constructor and never changed afterwards.
     */
    ArrayList<EventsListModel> items = new ArrayList<EventsListModel>();
    private final int mode;
    private final int startMode = 0;
    private final SavedEventsActivity activity;
    private final boolean isEventExpired;

    public EventsListAdapter(ArrayList<EventsBaseModel> mEventsFeedList, int mode, SavedEventsActivity activity, boolean isExpired) {
        this.mode = mode;
        this.activity = activity;
        this.isEventExpired = isExpired;
        ArrayList<EventsListModel> temp = new ArrayList<EventsListModel>();
        // Months already given a header. Because this is a set and not a check against the
        // previous event, months that come round again get no second header: events in Jan, Feb,
        // Jan give rows [Jan header, event, Feb header, event, event], with the second Jan event
        // sitting under Feb.
        Set<String> dateHeaders = new HashSet<>();
        for(EventsBaseModel currEvent: mEventsFeedList) {
            if(mode == 2) {
                String dateHeader = DateAndTimeUtility.getFormattedDate(currEvent.getEventStartDate(), "MMMM yyyy");
                // First event seen for this month: the header row goes in directly before it.
                if(!dateHeaders.contains(dateHeader)) {
                    dateHeaders.add(dateHeader);
                    temp.add(new EventsListModel(null, dateHeader));
                    temp.add(new EventsListModel(currEvent, null));
                } else {
                    temp.add(new EventsListModel(currEvent, null));
                }
            } else {
                temp.add(new EventsListModel(currEvent, null));
            }
        }
        items = temp;
    }

    /**
     * Holds either an event or a header text, never both.
     */
    public class EventsListModel {
        private EventsBaseModel event = null;
        private String header = null;

        public EventsListModel(EventsBaseModel event, String header){
            // When an event is given, the header argument is ignored.
            if(event == null) {
                this.header = header;
            } else {
                this.event = event;
            }
        }

        public EventsBaseModel getEventValue(){
            return event;
        }

        public String getHeaderValue() {
            return header;
        }

        // 0 = header row, 1 = event row
        public int getType() {
            // Any row without an event counts as a header, even if its header text is null.
            return event == null ? 0 : 1;
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(EventsListBaseViewHolder holder, int position) {
        holder.bindData(items.get(position));

        //Only hide separator when we're in the regular listing mode
        if(mode == 2) {
            View separatorView = holder.itemView.findViewById(R.id.visual_separator);
            if (separatorView != null) {
                if(position < getItemCount() - 1) {
                    separatorView.setVisibility(items.get(position + 1).getType() == 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    separatorView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public EventsListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a header row as returned by getType, and every other value gets an event
        // holder.
        if(viewType == 0) {
            return createHeaderViewHolder(parent);
        } else {
            return createNormalViewHolder(parent);
        }
    }

    private EventsListBaseViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_header_layout, parent, false);
        return new EventsListHeaderTypeViewHolder(view);
    }

    private EventsListBaseViewHolder createNormalViewHolder(ViewGroup parent) {

        //If event is an expired event in normal listing mode, then we'll need to populate
        //Layout differently
        int layoutId =  isEventExpired ? R.layout.expired_deal_layout : R.layout.auction_list_item;
        // The same layout is used for every event row in this adapter, because the expired flag is
        // fixed in the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The holder receives the mode and the saved-events activity.
        return new EventNormalTypeViewHolder(view, mode, activity);
    }
}
