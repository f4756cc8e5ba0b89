/*
 * Realm-storable result of registering for an event: a status, a registration string, and a
 * WebLink that in turn holds Params. Gson parses them from "status", "registration" and "webLink".
 */
package com.dormevel.app.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class RegisterEvent extends RealmObject implements Serializable
{

    @SerializedName("status") @Expose private String status;
    @SerializedName("registration") @Expose private String registration;
    /**
     * Linked Realm object. When this object is copied into a Realm, the WebLink and its Params are
     * stored with it.
     */
    @SerializedName("webLink") @Expose private WebLink webLink;

    public String getStatus()
    {
        return this.status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getRegistration()
    {
        return this.registration;
    }

    public void setRegistration(String registration)
    {
        this.registration = registration;
    }

    /**
     * Null when the response had no "webLink" key.
     */
    public WebLink getWebLink()
    {
        return this.webLink;
    }

    public void setWebLink(WebLink webLink)
    {
        this.webLink = webLink;
    }

}
