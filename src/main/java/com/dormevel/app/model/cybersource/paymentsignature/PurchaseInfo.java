/*
 * Purchase details returned inside Results under purchaseInfo: campaign and product ids, a product
 * description, the price, the dues term in months and a purchase message. Every value, including
 * the price and the month count, arrives and stays a String. Any arithmetic therefore needs an
 * explicit parse, which can fail on null, empty or non-numeric text.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PurchaseInfo implements Serializable {

    @Expose
    @SerializedName("campaignId")
    private String campaignId;
    @Expose
    @SerializedName("productDescription")
    private String productDescription;
    /**
     * Month count held as text, for example "12". Converting it with Integer.parseInt throws
     * NumberFormatException if the value is null, empty or not a whole number.
     */
    @Expose
    @SerializedName("productDueTermsInMonths")
    private String productDueTermsInMonths;
    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * Price as sent in the JSON; no currency, rounding or decimal format is applied here.
     */
    @Expose
    @SerializedName("productPrice")
    private String productPrice;
    /**
     * Free text passed through unchanged; this class does not build or localize it.
     */
    @Expose
    @SerializedName("purchaseMessage")
    private String purchaseMessage;


    public String getCampaignId() {
        return campaignId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductDueTermsInMonths() {
        return productDueTermsInMonths;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getPurchaseMessage() {
        return purchaseMessage;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductDueTermsInMonths(String productDueTermsInMonths) {
        this.productDueTermsInMonths = productDueTermsInMonths;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setPurchaseMessage(String purchaseMessage) {
        this.purchaseMessage = purchaseMessage;
    }
}
