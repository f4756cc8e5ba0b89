/*
 * Request body holding fedId and phoneNumber, which Gson writes under those exact keys. @Keep
 * holds the class and its fields through code shrinking, so reflection still finds them. Both
 * fields stay null until their setters run.
 */
package com.dormevel.app.model.rewards;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RequestSendVerificationCodeBody {

    @Expose
    @SerializedName("fedId")
    private String fedId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public RequestSendVerificationCodeBody() {
        //default constructor
    }

    public String getFedId() {
        return fedId;
    }

    public void setFedId(String fedId) {
        this.fedId = fedId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
