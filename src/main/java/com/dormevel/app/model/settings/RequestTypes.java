/*
 * One settings entry with a type, an endpoint and a key, whose identity rests on the type string
 * alone.
 */
package com.dormevel.app.model.settings;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RequestTypes
{
    @SerializedName("type")
    private String type;

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("apikey")
    private String apikey;

    private boolean selected;

    /**
     * Entries are equal when their type strings match, and TextUtils.equals treats two nulls as
     * equal. Endpoint, key and selected are ignored, so a lookup such as contains finds an entry
     * by type only.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof RequestTypes)
        {
            return TextUtils.equals(type, ((RequestTypes) obj).getType());
        }
        else
        {
            return false;
        }
    }

    public String getApikey()
    {
        return apikey;
    }

    public String getEndpoint()
    {
        return endpoint;
    }

    public String getType()
    {
        return type;
    }

    @Override
    public int hashCode()
    {
        // Hashes only the type, with 0 for null, so equal entries always share a hash.
        return type == null ? 0 : type.hashCode();
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setApikey(String apikey)
    {
        this.apikey = apikey;
    }

    public void setEndpoint(String endpoint)
    {
        this.endpoint = endpoint;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
