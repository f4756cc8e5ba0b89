/*
 * Describes the device an event came from: family, model, OS name and version, screen width and
 * height and heap size, stored under the same JSON names through Gson, with deviceInfo as its type
 * key. Instances are built either empty by Gson and then filled by setters, or in full by the
 * seven-argument constructor. equals and hashCode use the same seven fields, so two instances with
 * matching values are interchangeable in hashed collections.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

/**
 * DeviceInfo holds the device family and model, the OS name and version,
 * the screen dimensions and the heap size of the device
 *
 */
public class DeviceInfo extends DomainData {

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("osName")
    private String osName;

    @SerializedName("deviceFamily")
    private String deviceFamily;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("heapSize")
    private int heapSize;


    public DeviceInfo() {
        //Gson constructor
    }


    /**
     * The maxHeapSize argument ends up in heapSize, which getHeapSize reads back.
     */
    public DeviceInfo(String deviceFamily, String deviceModel, String osName, String osVersion, int width, int height, int maxHeapSize) {
        this.deviceFamily = deviceFamily;
        this.deviceModel = deviceModel;
        this.height = height;
        this.osName = osName;
        this.osVersion = osVersion;
        this.width = width;
        this.heapSize = maxHeapSize;
    }


    public void setDeviceFamily(String deviceFamily) {
        this.deviceFamily = deviceFamily;
    }


    public String getDeviceFamily() {
        return deviceFamily;
    }


    public String getDeviceModel() {
        return deviceModel;
    }


    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }


    public void setHeapSize(int heapSize) {
        this.heapSize = heapSize;
    }


    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }


    public void setOsName(String osName) {
        this.osName = osName;
    }


    public int getHeapSize() {
        return heapSize;
    }


    @Override
    public String getTypeKey() {
        return "deviceInfo";
    }


    public void setHeight(int height) {
        this.height = height;
    }


    public void setWidth(int width) {
        this.width = width;
    }


    public int getHeight() {
        return height;
    }


    public String getOsName() {
        return osName;
    }


    public String getOsVersion() {
        return osVersion;
    }


    public int getWidth() {
        return width;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;

        DeviceInfo that = (DeviceInfo) o;

        // The ints are compared first, then each string, with null equal only to null; because
        // instanceof is used, an instance of a DeviceInfo subclass can compare equal too.
        if (heapSize != that.heapSize) return false;
        if (height != that.height) return false;
        if (width != that.width) return false;
        if (deviceFamily != null ? !deviceFamily.equals(that.deviceFamily) : that.deviceFamily != null) return false;
        if (deviceModel != null ? !deviceModel.equals(that.deviceModel) : that.deviceModel != null) return false;
        if (osName != null ? !osName.equals(that.osName) : that.osName != null) return false;
        return osVersion != null ? osVersion.equals(that.osVersion) : that.osVersion == null;

    }


    @Override
    public int hashCode() {
        // Starts from width and folds in each field with 31, null strings counting as 0; for width
        // 2, height 3, all strings null and heapSize 0 the steps give 65, 2015, 62465, 1936415,
        // 60028865 and 1860894815. Larger values wrap around in int arithmetic.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (deviceFamily != null ? deviceFamily.hashCode() : 0);
        result = 31 * result + (osName != null ? osName.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + heapSize;
        return result;
    }
}
