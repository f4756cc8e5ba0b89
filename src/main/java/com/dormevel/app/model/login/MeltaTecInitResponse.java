package com.dormevel.app.model.login;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the session-init call of the behaviour SDK; status is "OK" on success.
 */
@Keep
public class MeltaTecInitResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("statusCode")
    public String statusCode;

    @Expose
    @SerializedName("errorMessage")
    public String errorMessage;
}
