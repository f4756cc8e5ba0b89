/*
 * Describes one membership renewal offer read from JSON by Gson: its category, description, price
 * fields, term in months and legal text. Besides plain accessors, it derives three values: the
 * full price after the first year from value and savingsPercentage, the term in whole years, and
 * whether the category marks an auto-renew option. It is Serializable but not a Realm object.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

public class RenewOption implements Serializable {
    public static final String AUTO_RENEW = "AUTO_RENEW";

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    @Expose
    @SerializedName("discountedValue")
    private Double discountedValue;

    @Expose
    @SerializedName("option")
    private String option;

    @Expose
    @SerializedName("rate")
    private String rate;

    @Expose
    @SerializedName("savings")
    private String savings;

    @Expose
    @SerializedName("savingsPercentage")
    private Double savingsPercentage;

    @Expose
    @SerializedName("term")
    private Integer term;

    @Expose
    @SerializedName("termsAndConditions")
    private String termsAndConditions;

    @Expose
    @SerializedName("value")
    private Double value;

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public Double getDiscountedValue() {
        return discountedValue;
    }

    public String getOption() {
        return option;
    }

    public String getRate() {
        return rate;
    }

    public String getSavings() {
        return savings;
    }

    public Double getSavingsPercentage() {
        return savingsPercentage;
    }

    public Integer getTerm() {
        return term;
    }

    public String getPriceAfterFirstYear() {
        // Undoes the percentage discount: with value 80 and savingsPercentage 20, 80 / (1 - 0.2)
        // gives 100.0, shown as "$100" because "#.##" drops zero decimals and keeps at most two;
        // with 30 off 80, it gives "$114.29". A null value or savingsPercentage throws
        // NullPointerException on unboxing, and 100 makes the divisor zero, which gives an
        // infinite double.
        Double v = value / (1 - 0.01 * savingsPercentage);
        return "$" + new DecimalFormat("#.##").format(v);
    }

    public int getTermInYears() {
        // Integer division of months: 24 gives 2, 18 gives 1, and 11 gives 0; a null term throws
        // on unboxing.
        return term / 12;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public Double getValue() {
        return value;
    }

    public Boolean isAutoRenew() {
        // StringUtils.equals is null-safe, so a null category returns false instead of throwing.
        return StringUtils.equals(category, AUTO_RENEW);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setDiscountedValue(Double discountedValue) {
        this.discountedValue = discountedValue;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public void setSavingsPercentage(Double savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
