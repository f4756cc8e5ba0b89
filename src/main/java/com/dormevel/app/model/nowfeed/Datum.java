/*
 * Pairs a component string with a Data payload, both read by Gson from the "component" and "data"
 * keys; nothing here checks the component against the payload.
 */
package com.dormevel.app.model.nowfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("component")
    @Expose
    private String component;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * 
     * @return
     *     The component
     */
    public String getComponent() {
        return component;
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data getData() {
        return data;
    }

}
