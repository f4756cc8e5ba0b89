/*
 * Lists a deal category and its subcategories, taken from the fragment arguments, in a
 * RecyclerView. onCreateView inflates a themed layout and finds the views. init, run from
 * onActivityCreated, then builds the rows, so the views exist before the data is read. The first
 * row stands for the whole parent category and is labelled with an "All " prefix by the inner
 * adapter.
 */
package com.dormevel.app.fragment.deals.navigationaldeal;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.viewholder.CategoryListItemViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the subcategories of a deals category
 */
public class DealsSubCategoryFragment extends BaseFragment  {

    private RecyclerView mRecyclerView;
    /**
     * Shows the results count, and is made visible only when the parent category has an empty
     * subcategory list.
     */
    private BaseTextView mTxtresultsData;

    /**
     * Fills the list with the category passed in the arguments and its subcategories
     */
    private void init() {
        // The arguments must hold a Category stored under "subcategory_list".
        Category subcategoryParent = (Category) getArguments().getSerializable("subcategory_list");

        // An empty but non-null subcategory list shows a count of zero. A null list shows no text.
        // Neither case adds any rows.
        if (subcategoryParent.getSubcategories() != null && subcategoryParent.getSubcategories().size() < 1) {
            mTxtresultsData.setText(getString(R.string.results, 0));
            mTxtresultsData.setVisibility(View.VISIBLE);
        }
        List<Category> categories = new ArrayList<>();
        // The parent goes first so it becomes the "All" row; for example, a parent with 3
        // subcategories yields 4 rows at positions 0 to 3.
        if (subcategoryParent.getSubcategories() != null && subcategoryParent.getSubcategories().size() > 0) {
            categories.add(subcategoryParent);
            categories.addAll(subcategoryParent.getSubcategories());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same parent object that was added to the list is passed in, so the adapter can find
        // its row by reference.
        final DealsSubCategoryFragment.SubCategoryListAdapter adapter = new DealsSubCategoryFragment.SubCategoryListAdapter(categories, subcategoryParent);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Initializes Views of the fragment
     *
     * @param parentView Parent view needs for findViewById
     */
    private void initView(final View parentView) {
        mRecyclerView = parentView.findViewById(R.id.subactegory_recycler_view);
        mTxtresultsData = parentView.findViewById(R.id.txt_results_data);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views found in initView are ready when init fills them.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                              @Nullable final Bundle savedInstanceState) {
        Context contextThemeWrapper;
        // Same theme choice as the category list: the darkenColors preference selects the dark or
        // light green style for this layout only.
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AARPTheme_Dark_Green);
        } else {
            contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AARPTheme_Light_Green);
        }
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        View fragmentView = localInflater.inflate(R.layout.subcategory_deals_layout, container, false);
        initView(fragmentView);
        return fragmentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Screen tracking fires every time the page becomes visible to the user, not once per
        // creation.
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Deals Subcategories List", "Deals");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adapter for Subcategory of  Deals  fragment.
     */

    public class SubCategoryListAdapter extends RecyclerView.Adapter<CategoryListItemViewHolder>{

        /**
         * Rows in display order. The list may be empty, and getItemCount also treats null as zero
         * rows.
         */
        private final List<Category> items;
        /**
         * Compared by reference in onBindViewHolder to mark the "All" row.
         */
        private final Category parentCategory;
        public SubCategoryListAdapter(final List<Category> items, final Category parentCategory) {
            this.items = items;
            this.parentCategory = parentCategory;
        }

        @NonNull
        @Override
        public CategoryListItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final int LAYOUT_ID = R.layout.category_item_layout;
            View view = LayoutInflater.from(parent.getContext()).inflate
                (LAYOUT_ID, parent, false);
            // Takes the context from the enclosing fragment rather than from the parent view
            // group; true and 1 go to the holder unchanged.
            return new CategoryListItemViewHolder(getContext(), view, true, 1);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryListItemViewHolder holder,final int position) {
            // Identity comparison means only the parent object itself, at position 0, gets the
            // prefix; for example, a parent named Dining shows "All Dining".
            String categoryName = (this.items.get(position) == parentCategory) ? "All " : "";
            categoryName += this.items.get(position).getName();
            // Every row also receives the parent category and its own position along with the
            // displayed text.
            holder.bindStringData(categoryName, this.parentCategory,position, this.items.get(position));
        }

        @Override
        public int getItemCount() {
            return this.items == null ? 0 : this.items.size();
        }
    }
}
