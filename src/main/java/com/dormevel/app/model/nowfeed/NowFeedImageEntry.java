/*
 * Describes an image row that links to an offer or an event, with an image URL and an arrow flag;
 * each field is assigned through its own setter and stays null or false otherwise.
 */
package com.dormevel.app.model.nowfeed;

import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

public class NowFeedImageEntry {

    private String imageUrl;
    private boolean arrowVisible;
    /**
     * Offer and event are independent fields that may both be set at once; the class does not
     * choose between them, so readers decide which one applies.
     */
    private Offer offer;
    private ApiEvent.Response.Event event;
    private int featured;

    public NowFeedImageEntry() {
    }

    public ApiEvent.Response.Event getEvent() {
        return event;
    }

    public int getFeatured() {
        return featured;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Offer getOffer() {
        return offer;
    }

    public boolean isArrowVisible() {
        return arrowVisible;
    }

    public void setEvent(ApiEvent.Response.Event mEvent) {
        this.event = mEvent;
    }

    public void setImageUrl(String mImageUrl) {
        this.imageUrl = mImageUrl;
    }

    public void setIsArrowVisible(boolean isArrowVisible) {
        this.arrowVisible = isArrowVisible;
    }

    public void setOffer(Offer mOffer) {
        this.offer = mOffer;
    }
}
