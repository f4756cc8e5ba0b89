/*
 * Gson model of settings holding three groups of RequestTypes entries, read from the cms_types,
 * server_types and web_views keys. There are only getters, so values come from deserialization and
 * an absent group stays null.
 */
package com.dormevel.app.model.settings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppSettings
{
    @SerializedName("cms_types")
    private ArrayList<RequestTypes> contentServerTypes;
    @SerializedName("server_types")
    private ArrayList<RequestTypes> serverTypes;
    @SerializedName("web_views")
    private ArrayList<RequestTypes> webViewTypes;

    public ArrayList<RequestTypes> getContentServerTypes()
    {
        return contentServerTypes;
    }

    public ArrayList<RequestTypes> getServerTypes()
    {
        return serverTypes;
    }

    public ArrayList<RequestTypes> getWebViewTypes()
    {
        return webViewTypes;
    }
}
