/*
 * Realm-storable link data for an event registration: a target, a method, and a Params object, as
 * parsed by Gson.
 */
package com.dormevel.app.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class WebLink extends RealmObject implements Serializable
{
    @SerializedName("target") @Expose private String target;
    @SerializedName("method") @Expose private String method;
    /**
     * Linked Realm object. It is null when the JSON has no "params" key, so callers of getParams
     * must handle null.
     */
    @SerializedName("params") @Expose private Params params;

    public String getTarget()
    {
        return this.target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getMethod()
    {
        return this.method;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public Params getParams()
    {
        return this.params;
    }

    public void setParams(Params params)
    {
        this.params = params;
    }
}
