package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One identity challenge offered for a member found by search: field names what the member is asked for.
 */
public class Challenge implements Serializable {
    @Expose
    @SerializedName("field")
    private String field;

    public String getField() {
        return field;
    }
}
