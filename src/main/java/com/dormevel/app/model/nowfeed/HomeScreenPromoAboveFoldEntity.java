package com.dormevel.app.model.nowfeed;

/**
 * The promo row at the top of the home feed, from its A/B test.
 */
public class HomeScreenPromoAboveFoldEntity extends BaseHomeScreenPromoEntity {

    public HomeScreenPromoAboveFoldEntity(String imageUrl, String title, String webLink, String webLinkCTAText, String imageAltText) {
        super(imageUrl, title, webLink, webLinkCTAText, imageAltText);
    }
}
