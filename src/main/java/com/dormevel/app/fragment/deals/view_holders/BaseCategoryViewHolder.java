/*
 * Plain RecyclerView holder that only passes its item view to the parent and adds nothing.
 */
package com.dormevel.app.fragment.deals.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseCategoryViewHolder extends RecyclerView.ViewHolder {
    public BaseCategoryViewHolder(View itemView) {
        super(itemView);
    }
}
