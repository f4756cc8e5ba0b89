/*
 * Holds a trending-search row in a RecyclerView list. The constructor looks up the name view, and
 * initView takes a SuggestedSearch and reads its term only when the suggestion is non-null.
 */
package com.dormevel.app.adapter.viewholder.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.fragment.search.OnSearchListener;
import com.dormevel.app.model.search.SuggestedSearch;

public class TrendingSearchViewHolder extends RecyclerView.ViewHolder {

    public TrendingSearchViewHolder(final View view, final OnSearchListener listener) {
        super(view);

        TextView nameText = (TextView) view.findViewById(R.id.name);
    }

    public void initView(final SuggestedSearch searchSuggestion) {
        if (searchSuggestion != null) {
            searchSuggestion.getTerm();
        }
    }
}
