/*
 * Lists location suggestions and binds each item with the current action string through
 * LocationViewHolder. refresh swaps in a new list and action and redraws every row.
 */
package com.dormevel.app.adapter.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.viewholder.search.LocationViewHolder;
import com.dormevel.app.model.search.LocationForFeed;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationViewHolder> {
    private ArrayList<LocationForFeed> items;
    private String action;

    public LocationAdapter(final ArrayList<LocationForFeed> items) {
        this.items = items;
    }

    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    public void refresh(final ArrayList<LocationForFeed> items, final String action) {
        this.items = items;
        this.action = action;
        notifyDataSetChanged();
    }

    /**
     * Without replaceSearchedResult the rows already shown stay and only the action changes.
     */
    public void refresh(final ArrayList<LocationForFeed> items, final String action, final boolean replaceSearchedResult) {
        // With rows already present and replaceSearchedResult false, the given items are ignored
        // and only the new action applies. The items are taken when asked for, or when no list
        // exists yet.
        refresh(replaceSearchedResult || this.items == null ? items : this.items, action);
    }

    @Override
    public void onBindViewHolder(final LocationViewHolder holder, final int position) {
        // action stays null until the first refresh.
        holder.initView(items.get(position), action);
    }

    @Override
    public LocationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_search_item, parent, false);
        return new LocationViewHolder(view);
    }
}
