/*
 * Shows a list of categories using a single view type. Each row inflates the category item layout
 * into a CategoryListItemViewHolder set up with the adapter's display mode, then binds the
 * Category at its position.
 */
package com.dormevel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.viewholder.CategoryListItemViewHolder;
import com.dormevel.app.fragment.deals.view_holders.BaseCategoryViewHolder;
import com.dormevel.app.model.deals.categories.Category;

import java.util.List;

/**
 * The type Category list adapter.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<BaseCategoryViewHolder> {

    /**
     * The only view type, and getItemViewType returns it for every position.
     */
    private static final int VIEW_TYPE_CATEGORY = 1;
    /**
     * Held by reference. A null list gives no rows.
     */
    private final List<Category> categories;
    /**
     * Passed unchanged to every holder created.
     */
    private final int displayMode;

    /**
     * Instantiates a new Category list adapter.
     *
     * @param categoryListData the category list data
     */
    public CategoryListAdapter(List<Category> categoryListData, int displayMode) {
        this.displayMode = displayMode;
        categories = categoryListData;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(BaseCategoryViewHolder holder, int position) {
        // onCreateViewHolder only ever creates this holder type, so the check holds for every row
        // here.
        if (holder instanceof CategoryListItemViewHolder) {
            CategoryListItemViewHolder temp = (CategoryListItemViewHolder) holder;
            temp.bindData(categories.get(position));
        }
    }

    @Override
    public BaseCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_layout, parent, false);
        // The view is inflated with attachToRoot false, because RecyclerView attaches the row view
        // itself.
        return new CategoryListItemViewHolder(parent.getContext(), itemView, false, displayMode);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CATEGORY;
    }

}
