/*
 * Extends Member with one Metro value that Gson reads from the metro key, so each member entry
 * carries its metro next to the inherited member fields.
 */
package com.dormevel.app.model.search;

import com.dormevel.app.model.user.Member;
import com.dormevel.app.model.user.Metro;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member together with its metro.
 */
public class MemberMetro extends Member implements Serializable {

    @Expose
    @SerializedName("metro")
    private Metro metro;

    public Metro getMetro() {
        return this.metro;
    }

    public void setMetro(Metro metro) {
        this.metro = metro;
    }
}
