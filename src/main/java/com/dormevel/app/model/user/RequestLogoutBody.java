package com.dormevel.app.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * RequestLogoutBody is used to build the JSON payload body for the logout request.
 */
@Keep
public class RequestLogoutBody {

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * Only username is sent. Gson leaves out a null username unless serializeNulls is enabled.
     */
    @Keep
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
