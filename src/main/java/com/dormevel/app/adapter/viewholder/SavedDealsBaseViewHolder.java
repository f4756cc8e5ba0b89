/*
 * Base for saved-deal list holders: each subclass binds one Offer into its item view through
 * bindData.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.model.deals.offers.Offer;

public abstract class SavedDealsBaseViewHolder extends RecyclerView.ViewHolder {
    public SavedDealsBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Offer view);


}
