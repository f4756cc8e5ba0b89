/*
 * Request body sent to get a payment signature: the address, the campaign and product ids, and a
 * payment method name. In Gson's default setup, null fields are left out of the JSON, so any value
 * that is never set is simply absent from the request.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RequestPaymentSignature {

    /**
     * Same StandardizedAddress type that Results returns under standardizedAddress, so a returned
     * address can be set here without conversion.
     */
    @Expose
    @SerializedName("address")
    private StandardizedAddress address;

    @Expose
    @SerializedName("campaignId")
    private String campaignId;

    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName("productId")
    private String productId;

    public StandardizedAddress getAddress() {
        return address;
    }

    @Keep
    public String getCampaignId() {
        return campaignId;
    }

    @Keep
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Keep
    public String getProductId() {
        return productId;
    }

    public void setAddress(StandardizedAddress address) {
        this.address = address;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
