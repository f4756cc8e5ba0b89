/*
 * A payload that groups events with visitor and client ids, the device type and a DeviceInfo
 * snapshot, all gathered in the constructor. The constructor needs API 23 because DeviceInfo does,
 * and getEvents returns the same list that was passed in.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.model;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.utils.DbaContextHelper;

import java.util.ArrayList;

public class EventBatch
{
    @SerializedName("idVisitor")
    protected long visitorId;

    @SerializedName("idClient")
    protected long clientId;

    @SerializedName("device")
    String device;

    @SerializedName("stages")
    ArrayList<DiagnosticEvent> stages;

    @SerializedName("deviceInfo")
    DeviceInfo deviceInfo;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public EventBatch(final ArrayList<DiagnosticEvent> events)
    {
        // Requires that DbaManager has an instance with a visitor id; the id is sent as a number.
        visitorId = DbaManager.getInstance().getVisitorId().asNumber();
        clientId = DbaContextHelper.getCustomerKey();

        device = DbaContextHelper.getDeviceType();
        stages = events;

        deviceInfo = new DeviceInfo();
    }

    public ArrayList<DiagnosticEvent> getEvents()
    {
        return stages;
    }
}
