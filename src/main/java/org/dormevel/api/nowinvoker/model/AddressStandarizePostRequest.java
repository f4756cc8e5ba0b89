/*
 * Holds a JSON request body of three strings and a nested address object. Each field is tied to
 * its JSON key by Gson's SerializedName, so renaming a Java field leaves the wire format
 * unchanged.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

public class AddressStandarizePostRequest {


    /**
     * Fields start as null, and a default Gson instance skips null fields when writing, so unset
     * values are left out of the body.
     */
    @SerializedName("paymentMethod")
    private String paymentMethod = null;

    @SerializedName("productId")
    private String productId = null;

    @SerializedName("campaignId")
    private String campaignId = null;

    @SerializedName("address")
    private AddressStandarizePostRequestAddress address = null;


    /**
     * Returns the stored reference, so edits to the nested object show up in this request.
     */
    public AddressStandarizePostRequestAddress getAddress() {
        return address;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductId() {
        return productId;
    }

    public void setAddress(AddressStandarizePostRequestAddress address) {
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
