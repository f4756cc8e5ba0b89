package com.calbeno.xm.sdk.digital.network.model;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
