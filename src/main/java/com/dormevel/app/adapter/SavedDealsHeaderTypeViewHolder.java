/*
 * Header-style saved-deals holder that shows an offer's merchant name in its title view.
 */
package com.dormevel.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.adapter.viewholder.SavedDealsBaseViewHolder;
import com.dormevel.app.model.deals.offers.Offer;

public class SavedDealsHeaderTypeViewHolder extends SavedDealsBaseViewHolder {

    private final TextView titleView;

    public SavedDealsHeaderTypeViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindData(final Offer offer) {
        // A null offer leaves whatever text a previous bind set on this reused view.
        if(offer != null) {
            titleView.setText(offer.getMerchantName());
        }
    }
}
