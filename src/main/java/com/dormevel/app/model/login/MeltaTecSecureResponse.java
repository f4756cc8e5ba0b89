package com.dormevel.app.model.login;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the secure check of the behaviour SDK; fraud stays null when the answer leaves it out.
 */
@Keep
public class MeltaTecSecureResponse {

    @Expose
    @SerializedName("fraud")
    public Boolean fraud;

    @Expose
    @SerializedName("errorMessage")
    public String errorMessage;
}
