/*
 * Binds one deal offer into a card that shows its image, category title, merchant text, save icon,
 * distance and limited-time banner, and sends taps both to analytics and to either a detail screen
 * or a browser tab. bindData stores the offer and its ad id in fields that the click listeners and
 * getAdID read later, so it must run before any tap is handled. Card taps go through
 * cardClickListener to openDeal. The save icon passes the offer to a DealSaver built from the same
 * activity. The save path always stamps a category page path on the offer first, and openDeal does
 * so only for non-ad offers.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.analytics.AdTrackable;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.common.DealSaver;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.utility.LocationUtility;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class DealTypeCTAViewHolder extends DealTypeBaseViewHolder implements AdTrackable {

    private final View rootView;
    private final DealSaver dealSaver;

    private final ImageView dealImage;
    private final BaseTextView dealTitle;
    private final BaseTextView merchantDesc;
    private final BaseTextView dealName;
    private final ImageView savedIcon;
    private final FrameLayout titleOverlay;
    private final BaseTextView borderAlignedDealTag;
    private final UniversalRootActivity activity;
    private Offer offer;
    /**
     * Stays empty until bindData copies the offer's ad id, so getAdID returns "" for a holder that
     * has not been bound.
     */
    private String adIdForTracking = "";
    /**
     * When non-empty, this replaces whatever title bindData derived from the offer.
     */
    private final String categoryTitleOverride;
    /**
     * Combined with parentCategoryPath by updateCategoryPagePath. A non-empty parent path also
     * switches card-click tracking to the category-results event name.
     */
    private final String originCategoryPath;
    private final String parentCategoryPath;

    public DealTypeCTAViewHolder(View item, String categoryTitleOverride, UniversalRootActivity activity, String originCategoryPath, String parentCategoryPath) {
        super(item);
        dealSaver = new DealSaver(activity);
        rootView = item;
        this.categoryTitleOverride = categoryTitleOverride;
        this.activity = activity;

        dealImage = item.findViewById(R.id.imageView);
        savedIcon = item.findViewById(R.id.img_deals_saved);
        dealTitle = item.findViewById(R.id.txt_deal_title);
        titleOverlay = item.findViewById(R.id.deal_title_overlay);

        // Registered here and again in every bindData, because binding an advertisement removes it
        // and a later bind for another offer must restore it.
        titleOverlay.setOnClickListener(onItemClickListener);
        merchantDesc = item.findViewById(R.id.txt_merchant_desc);
        dealName = item.findViewById(R.id.txt_deal_name);
        borderAlignedDealTag = item.findViewById(R.id.border_aligned_deal_tag);
        this.originCategoryPath = originCategoryPath;
        this.parentCategoryPath = parentCategoryPath;

    }

    private final View.OnClickListener cardClickListener = new View.OnClickListener() {

        // Builds the event name from the offer id. Outside a category view it appends "-" plus the
        // click tracking id when present, so id 123 with tracking id abc gives
        // "NOW-LNK-CLK-BENEFITS-SELECT-123-abc".
        private void trackCardClick() {
            if (StringUtils.isNotEmpty(parentCategoryPath)) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-SELECT_" + offer.getDbrOfferId());
            } else {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-SELECT-" + offer.getDbrOfferId() + (StringUtils.isNotEmpty(offer.getClickTrackingId()) ? "-" + offer.getClickTrackingId() : ""));
            }
        }

        @Override
        public void onClick(View v) {
            trackCardClick();
            openDeal(v);
        }
    };

    private final View.OnClickListener saveButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The event name reflects the saved state before the tap. An unsaved offer logs SAVE
            // and a saved one logs UNSAVE, followed by the offer id and the optional "-" tracking
            // id suffix.
            AdobeAnalyticsUtils.trackClickAction(new StringBuilder(!offer.isSaved() ? "NOW-LNK-CLK-BENEFITS-SAVE-" : "NOW-LNK-CLK-BENEFITS-UNSAVE-").append(offer.getDbrOfferId()).append(StringUtils.isNotEmpty(offer.getClickTrackingId()) ? "-" + offer.getClickTrackingId() : "").toString());
            updateCategoryPagePath();
            // Uses the offer's own action page path as the save source. It falls back to
            // "SaveDealFeedButton" when that path is empty or null, since StringUtils.isEmpty
            // treats null as empty.
            dealSaver.saveButtonTappedWith(offer, StringUtils.isEmpty(offer.getActionPagePath()) ? "SaveDealFeedButton" : offer.getActionPagePath());
        }
    };

    /**
     * An advertisement is logged as an ad click and opened in a custom tab only when its
     * redemption URL is non-null and valid; otherwise the tap does nothing more. Any other offer
     * opens the detail activity with the offer and the title currently shown on the card.
     */
    private void openDeal(View view) {
        if (offer.isAdvertisement()) {
            AdobeAnalyticsUtils.trackDealAdClicked(offer);
            if (offer.getRedemptionUrl() != null && URLUtil.isValidUrl(offer.getRedemptionUrl()))
                ChromeTabsHelper.Companion.getInstance(activity).openCustomTab(offer.getRedemptionUrl(), 2, false);
        } else {
            Intent intent = new Intent(view.getContext(), DealsDetailActivity.class);
            // Set before the offer is put in the intent, so the detail screen receives the updated
            // path.
            updateCategoryPagePath();
            intent.putExtra("selected_deals", offer);
            intent.putExtra("category_name", dealTitle.getText());
            view.getContext().startActivity(intent);
        }
    }

    /**
     * For example, origin "Dining" with parent "Local" gives "Local:Dining". Origin "Local:Dining"
     * already contains the parent, so it is kept as is. An empty or null origin gives "View All".
     */
    private void updateCategoryPagePath() {
        String path = StringUtils.isEmpty(originCategoryPath) ? "View All" : originCategoryPath.contains(parentCategoryPath) ? originCategoryPath : (parentCategoryPath + ":" + originCategoryPath);
        offer.setCategoryPagePath(path);
    }

    private void bindDistance(Offer offer, View root) {

        // Distance shows only when both the OS location service and the app's foreground location
        // access are on and the offer's distance string is non-empty. Otherwise the whole distance
        // layout is hidden.
        boolean isLocationEnabled = LocationUtility.isOSLocationServiceEnabled() && LocationUtility.isForegroundLocationServiceEnabled();

        View layoutDistance = root.findViewById(R.id.layout_location_benefit_distance);
        View iconDistance = root.findViewById(R.id.location_benefit_icon);
        BaseTextView distanceTextView = layoutDistance.findViewById(R.id.distance);

        if (isLocationEnabled && !offer.getDistance().isEmpty()) {
            layoutDistance.setVisibility(View.VISIBLE);
            iconDistance.setBackground(AppCompatResources.getDrawable(iconDistance.getContext(), R.drawable.ic_distance_icon));
            distanceTextView.setText(distanceTextView.getContext().getString(R.string.distance_for_benefit, offer.getDistance()));
        } else {
            layoutDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(final Offer offerMetaData) {
        offer = offerMetaData;
        adIdForTracking = offer.getAdIDForTracking();
        // Center-crops the image first, then rounds its corners with an 8-pixel radius.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(8));
        Glide.with(rootView)
                .load(offer.makePreferredFullImageUrl(true))
                .apply(requestOptions)
                .into(dealImage);

        titleOverlay.setOnClickListener(onItemClickListener);
        // Title priority runs as follows: an ad's category name, which also makes the title
        // overlay unclickable; then the primary category from tags; else the text already in the
        // view. categoryTitleOverride below wins over all of these.
        if (offer.isAdvertisement() && StringUtils.isNotEmpty(offer.getAdCategoryName())) {
            dealTitle.setText(offer.getAdCategoryName());
            titleOverlay.setOnClickListener(null);
        } else if ((offer.getPrimaryCategoryFromTags() != null) && (StringUtils.isNotEmpty(offer.getPrimaryCategoryFromTags()))) {
            dealTitle.setText(offer.getPrimaryCategoryFromTags());
        } else {
            dealTitle.setText(dealTitle.getText());
        }
        if (StringUtils.isNotEmpty(categoryTitleOverride))
            dealTitle.setText(categoryTitleOverride);
        //This enables uppercase for small caps display text
        dealTitle.setAllCaps(true);

        // Html.fromHtml renders markup in the short description. Visibility is reset here because
        // a limited-time offer with an empty description hides this view further down.
        merchantDesc.setText(Html.fromHtml(offer.getShortDescription()));
        merchantDesc.setVisibility(View.VISIBLE);
        dealName.setText(offer.getMerchantName());

        boolean isSaved = offer.isSaved();
        // Ads never show the save icon. For other offers, the icon and its accessibility text both
        // reflect the current saved state.
        savedIcon.setVisibility(offer.isAdvertisement() ? View.GONE : View.VISIBLE);
        savedIcon.setBackgroundResource(isSaved ? R.drawable.ic_saved_benefit : R.drawable.ic_not_saved_benefit);
        savedIcon.setOnClickListener(saveButtonClickListener);
        savedIcon.setContentDescription(isSaved ? savedIcon.getContext().getString(R.string.benefit_unsave_btn_description, offer.getShortDescription()) :
                savedIcon.getContext().getString(R.string.benefit_save_btn_description, offer.getShortDescription()));
        rootView.setOnClickListener(cardClickListener);

        // INVISIBLE rather than GONE keeps the tag's space in the layout when the tag is hidden.
        borderAlignedDealTag.setVisibility((offer.isAdvertisement() || offer.isOfferLTMO()) ? View.VISIBLE : View.INVISIBLE);

        bindDistance(offer, rootView);

        //LTMO
        TextView ltmoView = rootView.findViewById(R.id.ltmo_banner_section);
        // Text, description and focus are reset on every bind. They are then replaced with a
        // countdown when the offer has an expiry and its days left are at or below the offer's
        // control value. For example, 3 days left with a control of 7 appends the days text, and
        // "Day" is used only when exactly 1 day is left.
        if (offer.isOfferLTMO()) {
            if (offer.getShortDescription().isEmpty()) {
                merchantDesc.setVisibility(View.GONE);
            }
            ltmoView.setVisibility(View.VISIBLE);
            ltmoView.setText(R.string.limited_time);
            ltmoView.setContentDescription(null);
            ltmoView.setFocusable(true);
            if (offer.getExpiresOn() > 0 && offer.getDaysLeft() <= offer.getDaysLeftControl()) {
                int daysLeft = offer.getDaysLeft();
                String days = daysLeft == 1 ? "Day" : "Days";
                String ltmoDaysLeft = activity.getString(R.string.ltmo_days_left, daysLeft, days);
                String ltmoText = activity.getString(R.string.limited_time) + " " + ltmoDaysLeft;
                ltmoView.setText(ltmoText);
                ltmoView.setContentDescription(ltmoText);
            }
        } else {
            ltmoView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the ad id captured by the most recent bindData.
     */
    @Override
    public String getAdID() {
        return adIdForTracking;
    }

}
