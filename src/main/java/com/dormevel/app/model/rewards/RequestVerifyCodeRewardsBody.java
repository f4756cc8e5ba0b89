/*
 * Request body holding fedId, phoneNumber and code, which Gson writes under those same JSON keys.
 * @Keep holds it through code shrinking so reflection still reaches the fields. It adds a code
 * field to the two keys of RequestSendVerificationCodeBody, and every field stays null until set.
 */
package com.dormevel.app.model.rewards;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RequestVerifyCodeRewardsBody {

    @Expose
    @SerializedName("fedId")
    private String fedId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("code")
    private String code;


    public RequestVerifyCodeRewardsBody() {
        //default constructor
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
