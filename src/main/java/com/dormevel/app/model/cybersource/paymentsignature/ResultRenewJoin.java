/*
 * Member data returned in a renew or join reply under results: a list of addresses, expiry and
 * member-since strings, an auto-renew flag, terms text, points, and Person and Spouse objects.
 * Gson fills every field from its JSON key. Only addresses starts with a value of its own, and
 * only the primitive flag has a fixed default.
 */
package com.dormevel.app.model.cybersource.paymentsignature;

import androidx.annotation.Keep;

import com.dormevel.app.model.user.Address;
import com.dormevel.app.model.user.Person;
import com.dormevel.app.model.user.Spouse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ResultRenewJoin implements Serializable {

    /**
     * Starts as an empty list, so the getter returns a list even when the key is absent. An
     * explicit JSON null, or a call to setAddresses(null), replaces it with null.
     */
    @Expose
    @SerializedName("addresses")
    private ArrayList<Address> addresses = new ArrayList<Address>();

    /**
     * Has a getter but no setter, so only Gson fills it.
     */
    @Expose
    @SerializedName("arTermsText")
    private String arTermsText;

    @Expose
    @SerializedName("expires")
    private String expires;

    /**
     * A primitive boolean, so a missing autorenew key reads as false; there is no setter.
     */
    @Expose
    @SerializedName("autorenew")
    private boolean isAutoRenew;

    @Expose
    @SerializedName("memberSince")
    private String memberSince;

    @Expose
    @SerializedName("person")
    private Person person;

    /**
     * A boxed Integer, so a missing points key leaves it null, and unboxing getPoints() into an
     * int then throws NullPointerException.
     */
    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("spouse")
    private Spouse spouse;

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public String getArTermsText() {
        return arTermsText;
    }

    public String getExpires() {
        return expires;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public Person getPerson() {
        return person;
    }

    public Integer getPoints() {
        return points;
    }

    public Spouse getSpouse() {
        return spouse;
    }

    public boolean isAutoRenew() {
        return isAutoRenew;
    }


    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }


    public void setSpouse(Spouse spouse) {
        this.spouse = spouse;
    }

}
