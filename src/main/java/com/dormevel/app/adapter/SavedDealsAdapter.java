/*
 * Shows saved offers read from Realm through UserUtility, either the active ones or the expired
 * ones depending on the flag. Each Realm record is converted into an Offer and added to a local
 * list. A change listener on the Realm results rebuilds that list and redraws every row whenever
 * the stored data changes. The first letter of each merchant name is supplied to the fast
 * scroller's bubble. All rows use one holder type, with a layout chosen by the same flag.
 */
package com.dormevel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.SavedDealsActivity;
import com.dormevel.app.adapter.viewholder.SavedDealsBaseViewHolder;
import com.dormevel.app.adapter.viewholder.SavedDealsListTypeViewHolder;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OfferRealm;
import com.dormevel.app.model.utility.UserUtility;

import customview.RecyclerViewFastScroller;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SavedDealsAdapter extends RecyclerView.Adapter<SavedDealsBaseViewHolder>  implements RecyclerViewFastScroller.BubbleTextGetter  {

    private final SavedDealsActivity activity;
    /**
     * The live Realm results, replaced by the set passed to the change listener on each refresh.
     */
    private RealmResults<OfferRealm> savedOffers;
    /**
     * Final and rebuilt in place, so the list object the holders read from never changes.
     */
    private final ArrayList<Offer> offers;
    private final boolean isActiveDealFragment;
    public SavedDealsAdapter(boolean isActiveDealFragment,
                             SavedDealsActivity listener) {
        this.isActiveDealFragment = isActiveDealFragment;
        this.activity = listener;

        // Can be null, and then the list stays empty and no listener is registered.
        this.savedOffers = isActiveDealFragment ? UserUtility.getActiveSavedOffers() : UserUtility.getExpiredSavedOffers();
        this.offers = new ArrayList<Offer>();
        if (savedOffers != null) {
            refreshOffers(savedOffers);
        }
        //Listen for changes in data
        if(savedOffers != null) {
            // Realm calls this after the stored saved offers change. The list is rebuilt before
            // notifyDataSetChanged so that the redraw reads the new data.
            savedOffers.addChangeListener(new RealmChangeListener<RealmResults<OfferRealm>>() {
                @Override
                public void onChange(RealmResults<OfferRealm> savedOffers) {
                    refreshOffers(savedOffers);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (offers == null) ? 0 : offers.size();
    }

    private SavedDealsBaseViewHolder createListViewHolder(ViewGroup parent) {
        // Active deals use the list item layout and expired ones the expired layout.
        int layoutId =  isActiveDealFragment ? R.layout.auction_list_item : R.layout.expired_deal_layout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new SavedDealsListTypeViewHolder(view, this.activity);
    }
    /**
     * Clears and refills the list, marking each converted offer with the "SavedDealDetail"
     * category page path.
     */
    private void refreshOffers(RealmResults<OfferRealm> savedOffers) {
        this.savedOffers = savedOffers;
        this.offers.clear();
        for(OfferRealm realmOffer: this.savedOffers) {
            Offer offer = OfferRealm.constructOfferFromRealm(realmOffer);
            offer.setCategoryPagePath("SavedDealDetail");
            offers.add(offer);
        }
    }

    @Override
    public SavedDealsBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SavedDealsBaseViewHolder holder, int position) {
        holder.bindData(offers.get(position));
    }


    @Override
    public String getTextToShowInBubble(int pos) {
        // Returns only the first character of the merchant name, so a name that is empty or null
        // would throw here.
        char test = offers.get(pos).getMerchantName().charAt(0);
        String initial = Character.toString(test);
        return initial;
    }
}
