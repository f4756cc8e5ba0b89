/*
 * Gson base for API replies; "error" stays an empty string when the key is absent.
 */
package com.dormevel.app.network.apicommunication.model;

import com.google.gson.annotations.SerializedName;

public class ApiCommonError {

    @SerializedName("error")
    private String errorMessage = "";

    public String getErrorMessage() {
        return errorMessage;
    }
}
