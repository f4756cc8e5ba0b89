/*
 * Carries one row that shows either a deal or an event, with typeDeal choosing how the vendor name
 * and description are arranged. Callers fill it through setters, then read getTitle and
 * getSubTitle, which swap the two strings by that flag; an entry whose flag was never set counts
 * as an event.
 */
package com.dormevel.app.model.nowfeed;

import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

public class NowFeedDealOrEventEntry {

    private String category;
    private String dealDesc;
    private String dealVendorName;
    private ApiEvent.Response.Event event;
    private String eventDate;
    private Offer offer;
    private boolean typeDeal;
    private String categoryIcon;
    private String eventTitle;
    private String eventPlaceName;

    public NowFeedDealOrEventEntry() {
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public String getDealVendorName() {
        return dealVendorName;
    }

    public ApiEvent.Response.Event getEvent() {
        return event;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventPlaceName() {
        return eventPlaceName;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public Offer getOffer() {
        return offer;
    }

    /**
     * For a deal the vendor name is the subtitle, otherwise the description; with vendor "Shop"
     * and description "20% off", a deal gives subtitle "Shop" and an event gives "20% off".
     */
    public String getSubTitle() {
        return isTypeDeal() ? dealVendorName : dealDesc;
    }

    /**
     * Mirror of getSubTitle, so for either flag value each of the two strings appears exactly once
     * across title and subtitle.
     */
    public String getTitle() {
        return isTypeDeal() ? dealDesc : dealVendorName;
    }

    public boolean isTypeDeal() {
        return typeDeal;
    }

    public void setDealDesc(String mDealDesc) {
        this.dealDesc = mDealDesc;
    }

    public void setDealVendorName(String mDealVendorName) {
        this.dealVendorName = mDealVendorName;
    }

    /**
     * Stores its argument in category, so getCategory returns whatever was passed here.
     */
    public void setDealtitle(String mDealtitle) {
        category = mDealtitle;
    }

    public void setEvent(ApiEvent.Response.Event mEvent) {
        this.event = mEvent;
    }

    public void setEventDate(String mEventDate) {
        eventDate = mEventDate;
    }

    public void setIsTypeDeal(boolean mIsTypeDeal) {
        this.typeDeal = mIsTypeDeal;
    }

    public void setOffer(Offer mOffer) {
        offer = mOffer;
    }

}
