/*
 * Shows a list of offers in a RecyclerView, with every row built by one call-to-action view holder
 * type. The constructor and setDeals both pass the raw list through OffersBlender.blendOffers and
 * keep only the blended result. The blender given to the constructor also supplies the origin and
 * parent category paths, which are handed to each new holder. Advertisement rows are bound only
 * while ad loading is allowed and are made invisible otherwise. The activity and title override
 * are read when a holder is created, so they only reach holders made after they are set.
 */
package com.dormevel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.adapter.viewholder.DealTypeBaseViewHolder;
import com.dormevel.app.adapter.viewholder.DealTypeCTAViewHolder;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OffersBlender;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*
 * Pretty standard adapter to show the deals data.
 */
public class DealsDataAdapter extends RecyclerView.Adapter<DealTypeBaseViewHolder> {

    /**
     * Whatever blendOffers returns, possibly null, which getItemCount and onBindViewHolder treat
     * as an empty list.
     */
    private List<Offer> offers;
    /**
     * Changing this through setAdLoadingAllowed does not redraw anything, so rows already bound
     * keep their visibility until they are rebound.
     */
    private boolean adLoadingAllowed = true;
    /**
     * Read only by hasCategories.
     */
    private final HashMap<String, String> categoriesMap;
    /**
     * Captured by each holder when it is created in onCreateViewHolder, so later changes do not
     * reach holders that already exist.
     */
    private String categoryTitleOverride = "";
    private UniversalRootActivity activity = null;
    /**
     * Both paths are read once here, so a different blender passed to setDeals does not change
     * them.
     */
    private final String originCategoryPath;
    private final String parentCategoryPath;

    /**
     * The only view type, returned for every position.
     */
    private static final int VIEW_TYPE_CTA = 1;

    public DealsDataAdapter(List<Offer> offers, HashMap<String, String> categoriesMap, OffersBlender offersBlender) {
        this.categoriesMap = categoriesMap;
        originCategoryPath = offersBlender.getOriginCategoryPath();
        parentCategoryPath = offersBlender.getParentCategoryPath();
        this.offers = offersBlender.blendOffers(offers);
    }

    @Override
    public int getItemCount() {
        return (offers == null) ? 0 : offers.size();
    }

    /**
     * Returns the index of the first offer whose id matches, or null when none does. The list must
     * not be null here, since the loop has no null guard.
     */
    public Integer getPositionForOfferId(String offerId) {
        int offerPos = 0;
        for(final Offer offer : offers) {
            // StringUtils.equals treats two nulls as equal, so a null offerId matches the first
            // offer whose id is also null.
            if (StringUtils.equals(offer.getDbrOfferId(), offerId)) {
                return  offerPos;
            }
            offerPos++;
        }
        // The boxed Integer return type lets null mean "not found" instead of a sentinel index.
        return null;
    }

    @Override
    public void onBindViewHolder(DealTypeBaseViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a DealTypeCTAViewHolder, so this branch
        // handles all rows.
        if(holder instanceof DealTypeCTAViewHolder) {
            // An ad row is bound once ad loading is allowed.
            if(offers != null && (adLoadingAllowed || !offers.get(position).isAdvertisement())) {
                // Reached for any non-ad row, and for ad rows only while adLoadingAllowed is true.
                holder.itemView.setVisibility(View.VISIBLE);
                holder.bindData(offers.get(position));
            } else {
                // INVISIBLE keeps the row's space in the layout, so a hidden ad leaves a blank
                // slot rather than collapsing.
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean hasCategories() {
        // True only when the map is non-null and has at least one entry.
        return categoriesMap == null  || categoriesMap.size() == 0 ? false : true;
    }

    @Override
    public DealTypeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_type_cta_viewholder_layout, parent, false);
        // Holders are recycled across positions, so the override, activity and paths passed here
        // stay with the holder for every row it later binds.
        DealTypeCTAViewHolder viewHolder = new DealTypeCTAViewHolder(
                view,
                categoryTitleOverride,
                activity,
                originCategoryPath,
                parentCategoryPath
        );
        return viewHolder;
    }

    /**
     * Replaces the offers with the given ones, blended as the constructor does.
     */
    public void setDeals(List<Offer> offers, OffersBlender offersBlender) {
        // Blends with the new blender, but the category paths stay those taken in the constructor.
        this.offers = offersBlender.blendOffers(offers);
        // Redraws every row, which also applies the current adLoadingAllowed value to ad rows.
        notifyDataSetChanged();
    }

    public void setAdLoadingAllowed(boolean adLoadingAllowed) {
        this.adLoadingAllowed = adLoadingAllowed;
    }

    /**
     * Returns true as soon as any offer is a member offer, and false for a null or empty list.
     */
    public boolean containsMemberOffer() {
        if (offers != null) {
            for (final Offer offer : offers) {
                if (offer.isMemberOffer()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setActivity(UniversalRootActivity activity) {
        this.activity = activity;
    }

    public void setCategoryTitleOverride(String categoryTitleOverride) {
        this.categoryTitleOverride = categoryTitleOverride;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CTA;
    }
}
