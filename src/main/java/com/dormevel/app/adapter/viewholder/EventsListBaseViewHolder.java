/*
 * Abstract base for rows of the events list adapter. bindData(EventsListModel) sends a row to the
 * event overload when it holds an event value and to the header overload otherwise; subclasses
 * implement both.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.adapter.EventsListAdapter;
import com.dormevel.app.model.events.EventsBaseModel;
import com.dormevel.app.utility.AppUtility;

public abstract class EventsListBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Casts the clicked view to TextView and passes its text to AppUtility.handleCategoryClick
     * with source 2.
     */
    View.OnClickListener categoryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            TextView tagView = (TextView) view;
            if (tagView != null && tagView.getText() != null) {
                String text = tagView.getText().toString();

                AppUtility.handleCategoryClick(text, 2);
            }
        }
    };

    public EventsListBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * An event value takes priority; the header value is bound only when the event value is null.
     */
    public void bindData(EventsListAdapter.EventsListModel model){
        if (model.getEventValue() != null) {
            bindData(model.getEventValue());
        }else{
            bindData(model.getHeaderValue());
        }
    }

    public abstract void bindData(EventsBaseModel model);

    public abstract void bindData(String titleText);

}
