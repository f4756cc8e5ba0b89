package com.dormevel.app.adapter.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;

import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.SuggestionViewHolder> {
    private final List<String> suggestions;
    private final View.OnClickListener clickListener;

    public SearchSuggestionAdapter(final List<String> suggestions, final View.OnClickListener clickListener) {
        this.suggestions = suggestions;
        this.clickListener = clickListener;
    }

    public int getItemCount() {
        return suggestions != null ? suggestions.size() : 0;
    }

    @Override
    public void onBindViewHolder(final SuggestionViewHolder holder, final int position) {
        holder.suggestionView.setText(suggestions.get(position));
        holder.suggestionView.setOnClickListener(clickListener);
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_suggestion_item, parent, false);
        return new SuggestionViewHolder(view);
    }

    static class SuggestionViewHolder extends RecyclerView.ViewHolder {
        final TextView suggestionView;

        SuggestionViewHolder(final View view) {
            super(view);
            suggestionView = view.findViewById(R.id.suggestion_view);
        }
    }
}
