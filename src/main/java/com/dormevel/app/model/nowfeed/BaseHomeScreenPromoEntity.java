package com.dormevel.app.model.nowfeed;

/**
 * A promo row of the home feed: its image, title and the web link its call to action opens.
 */
public abstract class BaseHomeScreenPromoEntity {
    private final String imageUrl;
    private final String title;
    private final String webLink;
    private final String webLinkCTAText;
    private final String imageAltText;

    protected BaseHomeScreenPromoEntity(String imageUrl, String title, String webLink, String webLinkCTAText, String imageAltText) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.webLink = webLink;
        this.webLinkCTAText = webLinkCTAText;
        this.imageAltText = imageAltText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getWebLinkCTAText() {
        return webLinkCTAText;
    }

    public String getImageAltText() {
        return imageAltText;
    }
}
