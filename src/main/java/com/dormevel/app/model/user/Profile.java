/*
 * Models a member profile stored in Realm and filled from JSON by Gson, keyed by a federated id
 * and linking a Person, a Spouse, a Metro and a list of Address records. The constructor gives
 * every new Profile an empty address list and sets autoRenew to false. Callers can add addresses
 * without a null check unless setAddresses has been given null.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

public class Profile extends RealmObject implements Serializable {

    @PrimaryKey
    @Required
    @Expose
    @SerializedName("federatedId")
    private String federatedId;

    /**
     * Reads the lowercase JSON key "autorenew"; it is a primitive, so a missing key leaves it
     * false rather than null.
     */
    @Expose
    @SerializedName("autorenew")
    private boolean autoRenew;

    @Expose
    @SerializedName("memberSince")
    private String memberSince;

    @Expose
    @SerializedName("expires")
    private String expires;

    /**
     * Boxed, so it stays null when the JSON has no points; unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("person")
    private Person person;

    @Expose
    @SerializedName("spouse")
    private Spouse spouse;

    @Expose
    @SerializedName("addresses")
    private RealmList<Address> addresses;

    @Expose
    @SerializedName("metro")
    private Metro metro;

    public Profile() {
        this.addresses = new RealmList<>();
        this.autoRenew = false;
    }

    public RealmList<Address> getAddresses() {
        return addresses;
    }

    public boolean getAutoRenew() {
        return autoRenew;
    }

    public String getExpires() {
        return expires;
    }

    public String getFederatedId() {
        return federatedId;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public Metro getMetro() {
        return metro;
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

    public void setAddresses(RealmList<Address> addresses) {
        this.addresses = addresses;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setFederatedId(String federatedId) {
        this.federatedId = federatedId;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public void setMetro(Metro metro) {
        this.metro = metro;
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
