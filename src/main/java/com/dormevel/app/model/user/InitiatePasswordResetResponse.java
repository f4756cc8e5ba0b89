/*
 * Gson model for the reply that starts a password reset: status and message strings, plus mode,
 * phone number and carrier type held as untyped values.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiatePasswordResetResponse
{

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Typed as Object, so by default Gson fills it with a String, a Double for any number, a
     * LinkedTreeMap for an object, a list for an array, or null. Callers must check the runtime
     * type before casting, and the same holds for phoneNumber and carrierType.
     */
    @Expose
    @SerializedName("mode")
    private Object mode;

    @Expose
    @SerializedName("phoneNumber")
    private Object phoneNumber;

    @Expose
    @SerializedName("carrierType")
    private Object carrierType;

    public Object getCarrierType()
    {
        return carrierType;
    }

    public String getMessage()
    {
        return message;
    }

    public Object getMode()
    {
        return mode;
    }

    public Object getPhoneNumber()
    {
        return phoneNumber;
    }

    public String getStatus()
    {
        return status;
    }

    public void setCarrierType(Object carrierType)
    {
        this.carrierType = carrierType;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setMode(Object mode)
    {
        this.mode = mode;
    }

    public void setPhoneNumber(Object phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
