/*
 * Serializable Gson model carrying a single connectStatus string.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTransferPostResponse implements Serializable
{
    @SerializedName("connectStatus")
    @Expose
    public String connectStatus;
}
