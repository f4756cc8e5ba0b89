/*
 * Binds a now-feed card that shows either a deal or an event, chosen per entry by isTypeDeal.
 * bindData casts the item and bindFeed fills the three text views. It then reloads the matching
 * category map from the ApiFeedList singleton and builds the icon URL from the first category tag.
 * The icon colours follow the dark-theme preference. The root click is routed through onDealClick
 * or onEventClick to the listener, with card type 1 plus the offer or card type 2 plus the event.
 * The map fields hold only the lookup from the most recent bind.
 */
package com.dormevel.app.adapter.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.nowfeed.NowFeedDealOrEventEntry;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.MaskImageView;

import java.util.HashMap;

public class NowFeedDealOrEventViewHolder extends NowFeedBaseViewHolder {
    private final TextView dealTitleView;
    private final TextView merchantDescView;
    private final MaskImageView dealIconView;
    private final View rootView;
    private final TextView eventDateView;
    private final TextView dealNameView;
    /**
     * Set once in the constructor; bindFeed replaces only the root view's click handler on each
     * bind, and that handler calls this same listener.
     */
    private final DealOrEventClickListner clickListener;

    /**
     * Filled by loadDealCategoryMap on every deal bind; icon values are looked up under the key
     * "icon" followed by a category tag.
     */
    HashMap<String, String> mDealCategoryMap;
    private HashMap<String, String> mEventCategoryMap;

    /**
     * The receiver tells the two payloads apart by cardType: 1 comes with the deal's offer object
     * and 2 with the event object.
     */
    public interface DealOrEventClickListner {
        void onDealOrEventItemClick(int cardType, Object obj);
    }

    public NowFeedDealOrEventViewHolder(View view, DealOrEventClickListner clickListener) {
        super(view);
        rootView = view;
        this.clickListener = clickListener;
        dealTitleView = view.findViewById(R.id.txt_deal_title);
        merchantDescView = view.findViewById(R.id.txt_merchant_desc);
        eventDateView = view.findViewById(R.id.txt_event_date);
        dealNameView = view.findViewById(R.id.txt_deal_name);
        dealIconView = view.findViewById(R.id.deal_icon);
    }

    private void onDealClick(NowFeedDealOrEventEntry feedEntity, View v) {
        // The offer is passed exactly as the entry returns it, so it can be null; bindFeed guards
        // getOffer() against null before reading its tags.
        clickListener.onDealOrEventItemClick(1, feedEntity.getOffer());
    }

    private void onEventClick(NowFeedDealOrEventEntry feedEntity, View v) {
        clickListener.onDealOrEventItemClick(2, feedEntity.getEvent());
    }

    /**
     * The icon is only updated when the category map is non-empty and the first category tag is
     * non-empty. Otherwise the icon is hidden, so a recycled holder shows nothing from a previous
     * binding.
     */
    private void bindFeed(final NowFeedDealOrEventEntry feedEntity) {
        // The category goes into the title view, the title into the description view and the
        // subtitle into the name view.
        dealTitleView.setText(feedEntity.getCategory());
        merchantDescView.setText(feedEntity.getTitle());
        dealNameView.setText(feedEntity.getSubTitle());

        String iconUrl;
        // The preference "darkenColors" swaps the two greys: when it is true the mask is
        // primary_gray on a primary_gray_reverse background, otherwise the reverse.
        boolean isDarkThemeEnabled = SharedPreferencesUtility.getBoolean(itemView.getContext(), "darkenColors");
        // Hiding the icon first means each path that skips the visible branch below leaves it
        // hidden.
        dealIconView.setVisibility(View.GONE);

        if (feedEntity.isTypeDeal()) {
            // The map is re-read from the singleton on each bind, so a map loaded after this
            // holder was created is still used.
            loadDealCategoryMap();
            // The date is cleared for deals so that a holder recycled from an event card shows no
            // stale date.
            eventDateView.setText("");

            if (mDealCategoryMap != null && mDealCategoryMap.size() > 0) {
                if (feedEntity.getOffer() != null && feedEntity.getOffer().getCategoryTags() != null
                        && feedEntity.getOffer().getCategoryTags().size() > 0 && !TextUtils.isEmpty(feedEntity.getOffer().getCategoryTags().get(0))) {
                    Logger.d("TAG", "mDealCategoryMap.get(\"icon\"+ feed.getOffer().getCategoryTags().get(0)) >>>" + mDealCategoryMap.get("icon" + feedEntity.getOffer().getCategoryTags().get(0)));
                    // For a first tag of "food", the map is read under "iconfood" and that value,
                    // which is null when the key is absent, goes to constructImageUrl together
                    // with the tag.
                    iconUrl = EventsUtility.constructImageUrl(feedEntity.getOffer().getCategoryTags().get(0), mDealCategoryMap.get("icon" + feedEntity.getOffer().getCategoryTags().get(0)), false);
                    dealIconView.setMaskColor(ContextCompat.getColor(itemView.getContext(), isDarkThemeEnabled ? R.color.primary_gray : R.color.primary_gray_reverse));
                    ((GradientDrawable) dealIconView.getBackground()).setColor(ContextCompat.getColor(dealIconView.getContext(), isDarkThemeEnabled ? R.color.primary_gray_reverse : R.color.primary_gray));

                    if (TextUtils.isEmpty(iconUrl)) {
                        dealIconView.setVisibility(View.GONE);
                    } else {
                        dealIconView.setVisibility(View.VISIBLE);
                        dealIconView.downLoadMaskImage(iconUrl, false);
                    }
                }
            }

            // A new handler is set on each bind so that it captures the entry now bound rather
            // than an earlier one.
            rootView.setOnClickListener((view) -> {
                onDealClick(feedEntity, view);
            });
        } else {
            loadEventCategoryMap();
            // Unlike deals, events fill the date view from the entry.
            eventDateView.setText(feedEntity.getEventDate());

            if (mEventCategoryMap != null && mEventCategoryMap.size() > 0) {
                if (feedEntity.getEvent() != null && feedEntity.getEvent().getCategoryTags() != null
                        && feedEntity.getEvent().getCategoryTags().size() > 0 && !TextUtils.isEmpty(feedEntity.getEvent().getCategoryTags().get(0))) {
                    // This is the same key scheme as for deals ("icon" plus the first tag), but it
                    // reads the events map.
                    iconUrl = EventsUtility.constructImageUrl(feedEntity.getEvent().getCategoryTags().get(0), mEventCategoryMap.get("icon" + feedEntity.getEvent().getCategoryTags().get(0)), false);
                    dealIconView.setMaskColor(ContextCompat.getColor(itemView.getContext(), isDarkThemeEnabled ? R.color.primary_gray : R.color.primary_gray_reverse));
                    ((GradientDrawable) dealIconView.getBackground()).setColor(ContextCompat.getColor(dealIconView.getContext(), isDarkThemeEnabled ? R.color.primary_gray_reverse : R.color.primary_gray));

                    if (TextUtils.isEmpty(iconUrl)) {
                        dealIconView.setVisibility(View.GONE);
                    } else {
                        dealIconView.setVisibility(View.VISIBLE);
                        dealIconView.downLoadMaskImage(iconUrl, false);
                    }
                }
            }

            rootView.setOnClickListener((view) -> {
                onEventClick(feedEntity, view);
            });
        }
    }

    private void loadDealCategoryMap() {
        mDealCategoryMap = ApiFeedList.getInstance().getDealsCategoryMap();
    }

    private void loadEventCategoryMap() {
        mEventCategoryMap = ApiFeedList.getInstance().getEventsCategoryMap();
    }

    @Override
    public void bindData(Object object) {
        // Any item that is not a NowFeedDealOrEventEntry throws ClassCastException here.
        bindFeed((NowFeedDealOrEventEntry) object);
    }
}
