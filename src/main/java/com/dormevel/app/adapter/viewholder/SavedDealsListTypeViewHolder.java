/*
 * Shows a saved offer's merchant name and short description in a list row. Tapping the row records
 * an analytics click action tagged with the offer's id, then forwards the tapped view and the
 * offer to the hosting SavedDealsActivity through handleDealListClick.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.SavedDealsActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.deals.offers.Offer;

public class SavedDealsListTypeViewHolder extends SavedDealsBaseViewHolder {

    private final TextView titleView;
    private final TextView bidView;
    private final View rootView;
    private final SavedDealsActivity listener;



    public SavedDealsListTypeViewHolder(View view, SavedDealsActivity listener) {
        super(view);
        rootView = view;

        titleView = view.findViewById(R.id.txt_auction_title);
        bidView = view.findViewById(R.id.txt_current_bid);
        this.listener = listener;

    }

    @Override
    public void bindData(Offer offer) {
        titleView.setText(offer.getMerchantName());
        bidView.setText(offer.getShortDescription());
        // Each bind replaces the listener, so a recycled row reports the offer it currently shows.
        rootView.setOnClickListener(view -> trackDealClick(offer, view));
    }

    private void trackDealClick(Offer deal, View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-MY_DEALS-"
                + deal.getDbrOfferId());
        notifyDealClicked(view, deal);
    }

    private void notifyDealClicked(View view, Offer item) {
        listener.handleDealListClick(view, item);
    }
}
