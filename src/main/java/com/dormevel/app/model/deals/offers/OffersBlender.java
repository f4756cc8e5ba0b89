package com.dormevel.app.model.deals.offers;

import com.dormevel.app.model.deals.categories.AllowedAdCategoryType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Puts the ads of an offers feed among its other offers: each ad goes to the place its
 * advertisement_sort_order names (1 for the top), the others keep their order. Opened from a
 * category, only the ads of that category stay, titled with the category.
 */
public class OffersBlender {

    private final String categoryParameters;
    private final boolean isFromAllDeals;
    private final String originCategoryPath;
    private final String parentCategoryPath;
    private final AllowedAdCategoryType allowedAdCategoryType;

    public OffersBlender() {
        this(null, true, "", "", AllowedAdCategoryType.ViewAll);
    }

    public OffersBlender(String categoryParameters, boolean isFromAllDeals, String originCategoryPath,
                         String parentCategoryPath, AllowedAdCategoryType allowedAdCategoryType) {
        this.categoryParameters = categoryParameters;
        this.isFromAllDeals = isFromAllDeals;
        this.originCategoryPath = StringUtils.defaultString(originCategoryPath);
        this.parentCategoryPath = StringUtils.defaultString(parentCategoryPath);
        this.allowedAdCategoryType = allowedAdCategoryType;
    }

    public String getOriginCategoryPath() {
        return originCategoryPath;
    }

    public String getParentCategoryPath() {
        return parentCategoryPath;
    }

    public List<Offer> blendOffers(List<Offer> offers) {
        if (offers == null) {
            return null;
        }
        List<Offer> blended = new ArrayList<>();
        List<Offer> ads = new ArrayList<>();
        for (Offer offer : offers) {
            if (!offer.isAdvertisement()) {
                blended.add(offer);
            } else if (isAllowed(offer)) {
                ads.add(offer);
            }
        }
        Collections.sort(ads, (a, b) -> Integer.compare(NumberUtils.toInt(a.getAdvertisementSortOrder(), Integer.MAX_VALUE),
                NumberUtils.toInt(b.getAdvertisementSortOrder(), Integer.MAX_VALUE)));
        for (Offer ad : ads) {
            int position = NumberUtils.toInt(ad.getAdvertisementSortOrder(), Integer.MAX_VALUE) - 1;
            blended.add(Math.max(0, Math.min(position, blended.size())), ad);
        }
        return blended;
    }

    private boolean isAllowed(Offer ad) {
        if (allowedAdCategoryType == null) {
            return false;
        }
        if (isFromAllDeals || allowedAdCategoryType == AllowedAdCategoryType.ViewAll) {
            return true;
        }
        String tags = StringUtils.defaultString(ad.getCategoryTagsAsString());
        boolean allowed = StringUtils.containsIgnoreCase(tags, allowedAdCategoryType.adStringValue)
                || (StringUtils.isNotEmpty(categoryParameters) && StringUtils.containsIgnoreCase(tags, categoryParameters));
        if (allowed) {
            ad.setAdCategoryName(originCategoryPath);
        }
        return allowed;
    }
}
