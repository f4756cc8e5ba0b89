/*
 * Shows search results for a query, one row per element of the SearchResult list. Each row is
 * bound with the whole result, its element and the current key. updateSuggestions replaces the key
 * and the result and redraws. clearResults does the same with an empty key and a new SearchResult.
 * The listener and the events flag are fixed at construction and handed to every holder.
 */
package com.dormevel.app.adapter.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.viewholder.search.SearchViewHolder;
import com.dormevel.app.fragment.search.OnSearchListener;
import com.dormevel.app.model.search.SearchResult;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {
    /**
     * Must not be null, because counting and binding both dereference it without a check.
     */
    private SearchResult searchResult;
    private final OnSearchListener searchListener;
    private final boolean isEvents;
    private String searchKey;

    public SearchAdapter(final SearchResult searchResult, final OnSearchListener listener, boolean isEvents) {
        this.searchResult = searchResult;
        this.searchListener = listener;
        this.isEvents = isEvents;
    }

    public void clearResults() {
        updateSuggestions("", new SearchResult());
    }

    public int getItemCount() {
        // isNotEmpty accepts null, so a missing list and an empty list both give zero rows.
        if (CollectionUtils.isNotEmpty(searchResult.getResultList())) {
            final ArrayList<Object> resultList = searchResult.getResultList();
            if (resultList != null) {
                return resultList.size();
            }
        }
        return 0;
    }

    public void updateSuggestions(final String searchKey, final SearchResult searchResult) {
        this.searchKey = searchKey;
        this.searchResult = searchResult;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {
        if (!CollectionUtils.isEmpty(searchResult.getResultList())) {
            final ArrayList<Object> resultList = searchResult.getResultList();
            // A position past the list's end is skipped, and the holder keeps whatever it showed
            // before.
            if (!CollectionUtils.isEmpty(resultList) && position < resultList.size()) {
                final Object obj = resultList.get(position);
                holder.initView(searchResult, obj, searchKey);
            }
        }
    }

    @Override
    public SearchViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new SearchViewHolder(view, searchListener, isEvents);
    }
}
