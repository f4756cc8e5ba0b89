/*
 * Gson-read reply with two public string fields, "success" and "status"; each stays null when its
 * key is absent.
 */
package com.dormevel.app.network.apicommunication.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogErrorToSplunkResponse implements Serializable {

    @Expose
    @SerializedName("success")
    public String success;

    @Expose
    @SerializedName("status")
    public String status;
}
