/*
 * Abstract base for deal offer rows whose subclasses bind an Offer. onItemClickListener reads the
 * tapped view's deal title and passes it to AppUtility.handleCategoryClick with 2; it does nothing
 * when that title view is absent.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.utility.AppUtility;

public abstract class DealTypeBaseViewHolder extends RecyclerView.ViewHolder {
    public DealTypeBaseViewHolder(View view) {
        super(view);
    }

    public abstract void bindData(Offer feed);

    final View.OnClickListener onItemClickListener = v -> {
        TextView textView = v.findViewById(R.id.txt_deal_title);
        if(textView != null && textView.getText() != null)
            AppUtility.handleCategoryClick(textView.getText().toString(), 2);
    };
}
