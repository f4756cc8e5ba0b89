package com.dormevel.app.adapter.recycler;

public enum RecyclerAdapterType {
    EVENT_LIST;

    /**
     * adapter type value, to uniquely identify the adapter type so that only type specific view click is handled
     */
    private final int adpterTypeValue;

    /**
     * Every constant gets 1111, the same value as AT_EVENT_LIST, so a new constant would share it.
     */
    RecyclerAdapterType() {
        this.adpterTypeValue = 1111;
    }

    public int getAdpterTypeValue() {
        return adpterTypeValue;
    }

    public interface RecyclerAdapterTypes
    {
        int AT_EVENT_LIST = 1111;
        int AT_EVENT_DETAILS = 1112;
    }
}
