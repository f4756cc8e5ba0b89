/*
 * Shows a formatted date as a section header in a list, together with a matching accessibility
 * description.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.viewmodel.EventListHeaderViewModel;
import com.dormevel.app.utility.DateAndTimeUtility;

public class EventListHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerText;

    public EventListHeaderViewHolder(View item) {
        super(item);
        headerText = item.findViewById(R.id.event_list_header);
    }

    public void bind(EventListHeaderViewModel eventListHeaderViewModel) {
        // The model's millisecond timestamp is formatted once and reused for both the visible text
        // and the content description, which wraps the date in a heading string resource.
        final String eventHeaderFormattedDate = DateAndTimeUtility.getEventHeaderFormattedDate(eventListHeaderViewModel.mTimeInMilliSecond);
        headerText.setText(eventHeaderFormattedDate);
        headerText.setContentDescription(headerText.getContext().getString(R.string.heading_placeholder, eventHeaderFormattedDate));
    }
}
