package com.dormevel.app.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class for State Data Returned From API
 */

public class StateInfo {

    /**
     * Both fields come straight from the JSON keys name and abbreviation. A missing key leaves the
     * field null, and no casing or length is enforced.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;

    /**
     *
     * @return
     * The abbreviation
     */
    public String getAbbreviation() {
        return abbreviation;
    }

    public String getName() {
        return name;
    }

    /**
     *
     * @param abbreviation
     * The abbreviation
     */
    public void setAbbreviation( String abbreviation ) {
        this.abbreviation = abbreviation;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName( String name ) {
        this.name = name;
    }
}
