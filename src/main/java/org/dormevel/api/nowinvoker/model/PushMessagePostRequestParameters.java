/*
 * Groups the push message text (merchant, deal description and title) with separate iOS and
 * Android PushExtra settings, each mapped by Gson to its annotated JSON key. All fields start null
 * and are only read and assigned by the accessors.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

public class PushMessagePostRequestParameters {

    @SerializedName("merchant")
    private String merchant = null;

    /**
     * A Java field name cannot contain a hyphen, so this annotation is what ties dealDescription
     * to the JSON key "deal-description".
     */
    @SerializedName("deal-description")
    private String dealDescription = null;

    @SerializedName("title")
    private String title = null;

    /**
     * The two platform extras are independent objects: either one can stay null while the other is
     * set.
     */
    @SerializedName("iOSExtra")
    private PushExtra iOSExtra = null;

    @SerializedName("AndroidExtra")
    private PushExtra androidExtra = null;

    /**
    * Human readable merchant name of the push message
    *
    **/
    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    /**
    * Human readable short description of the deal
    *
    **/
    public String getDealDescription() {
        return dealDescription;
    }

    public void setDealDescription(String dealDescription) {
        this.dealDescription = dealDescription;
    }

    /**
    * Human readable title of the push message
    *
    */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PushExtra getAndroidExtra() {
        return androidExtra;
    }

    public void setAndroidExtra(PushExtra androidExtra) {
        this.androidExtra = androidExtra;
    }

    /**
     * These accessors keep the field's lowercase i, as getiOSExtra rather than getIOSExtra, so
     * callers must use this exact spelling.
     */
    public PushExtra getiOSExtra() {
        return iOSExtra;
    }

    public void setiOSExtra(PushExtra iOSExtra) {
        this.iOSExtra = iOSExtra;
    }

}
