package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ResetSendVerificationCodeResponse is used to deserialize the response payload for the
 * send verification code request.
 */

public class ResetSendVerificationCodeResponse {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * status is kept as a raw string and never interpreted here. If the response omits a key, the
     * matching field stays null.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
