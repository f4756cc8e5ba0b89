/*
 * Gson maps the JSON keys results and errorMessage onto these public string fields, and the class
 * is also Java-serializable.
 */
package com.dormevel.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayPalTokenResponse implements Serializable {

    @SerializedName("results")
    @Expose
    public String results;

    @SerializedName("errorMessage")
    @Expose
    public String errorMessage;
}
