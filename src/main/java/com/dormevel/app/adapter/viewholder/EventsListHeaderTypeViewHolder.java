/*
 * Header row of the events list: it shows the title text and builds an accessibility description
 * from R.string.heading_placeholder with that title. The event overload is empty, so this holder
 * serves only header rows.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.model.events.EventsBaseModel;

public class EventsListHeaderTypeViewHolder extends EventsListBaseViewHolder {

    private final TextView headerView;

    public EventsListHeaderTypeViewHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(R.id.txt_event_header);
    }

    @Override
    public void bindData(EventsBaseModel model) {
        //no impl
    }

    @Override
    public void bindData(String titleText) {
        headerView.setText(titleText);
        headerView.setContentDescription(headerView.getContext().getString(R.string.heading_placeholder, titleText));
    }

}
