/*
 * Integer view-type ids for recycler rows. BaseRecyclerAdapter uses each constant's id as its
 * binder-map key, so ids must be distinct, or a later binder replaces an earlier one.
 */
package com.dormevel.app.adapter.recycler;

public enum RecyclerViewType {
    DEAL_REDEMPTION_INSTRUCTION(200),
    DEAL_PRICING(201),
    DEAL_REDEEM(202),
    DEAL_SAVE(203),
    EVENT_LIST_ITEM(220),
    EVENT_DATE_AND_TIME(221),
    EVENT_COST(222),
    EVENT_RESERVE(223),
    EVENT_SAVE(224),
    EVENT_LIST_HEADER(225);

    /**
     * viewtype value, to uniquely identify the view type
     */
    private final int viewTypeValue;

    RecyclerViewType(int viewTypeValue) {
        this.viewTypeValue = viewTypeValue;
    }

    public int getViewTypeValue() {
        return viewTypeValue;
    }

    /**
     * The same ids as compile-time int constants, usable where a call to the enum getter is not,
     * such as switch case labels. The dummy, photo, title, location and other-details ids have no
     * enum constant.
     */
    public interface RecyclerViewTypes {
        int VT_DUMMY_VIEW = 0;
        int VT_COMMON_DETAILS_PHOTO = 100;
        int VT_COMMON_DETAILS_TITLE = 101;
        int VT_COMMON_DETAILS_LOCATION = 102;
        int VT_COMMON_DETAILS_OTHER_DETAILS = 103;

        int VT_DEAL_REDEMPTION_INSTRUCTION = 200;
        int VT_DEAL_PRICING = 201;
        int VT_DEAL_REDEEM = 202;
        int VT_DEAL_SAVE = 203;

        int VT_EVENT_LIST_ITEM = 220;
        int VT_EVENT_COST = 222;
        int VT_EVENT_RESERVE = 223;
        int VT_EVENT_SAVE = 224;
        int VT_EVENT_LIST_HEADER = 225;
        int VT_EVENT_DATE_AND_TIME = 221;
    }
}
