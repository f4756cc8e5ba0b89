package com.dormevel.app.model.nowfeed;

/**
 * The promo row below the followed articles, from its A/B test.
 */
public class HomeScreenPromoEntity extends BaseHomeScreenPromoEntity {

    public HomeScreenPromoEntity(String imageUrl, String title, String webLink, String webLinkCTAText, String imageAltText) {
        super(imageUrl, title, webLink, webLinkCTAText, imageAltText);
    }
}
