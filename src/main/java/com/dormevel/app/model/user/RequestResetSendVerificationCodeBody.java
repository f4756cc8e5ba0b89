package com.dormevel.app.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * RequestResetSendVerificationCodeBody is used to build the JSON payload body
 * for the send verification code request.
 */
@Keep
public class RequestResetSendVerificationCodeBody {

    /**
     * Any channelType string is accepted here unchecked. Under Gson defaults, a null channelType
     * or email is left out of the JSON.
     */
    @Expose
    @SerializedName("channelType")
    private String channelType;

    @Expose
    @SerializedName("email")
    private String email;

    public String getChannelType() {
        return channelType;
    }

    public String getEmail() {
        return email;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
