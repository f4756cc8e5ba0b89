/*
 * Holds one person's account details as a Realm-stored object that Gson also reads from and writes
 * to JSON, with each field mapped to the JSON key in its @SerializedName. Profile and
 * RequestProfileBody each hold a Person, so the same shape serves stored profile data and the
 * outgoing profile payload. All fields are strings with plain getters and setters, and there is no
 * validation or conversion.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

public class Person extends RealmObject implements Serializable {

    @PrimaryKey
    @Required
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("personId")
    private String personId;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Kept as the raw string from JSON; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;

    /**
     * The JSON key is "uid", not the field name, so the getter and setter names differ from the
     * wire name.
     */
    @Expose
    @SerializedName("uid")
    private String dsoUID;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * Read from its own JSON key, apart from membershipStatus; neither value is checked against a
     * fixed set here.
     */
    @Expose
    @SerializedName("analyticsMembershipStatus")
    private String analyticsMembershipStatus;

    @Expose
    @SerializedName("membershipStatus")
    private String membershipStatus;

    @Expose
    @SerializedName("memberNumber")
    private String memberNumber;

    @Expose
    @SerializedName("status")
    private String status;

    public String getAnalyticsMembershipStatus() {
        return analyticsMembershipStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDsoUID() {
        return dsoUID;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public String getMembershipStatus() {
        return membershipStatus;
    }

    public String getPersonId() {
        return personId;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setAnalyticsMembershipStatus(String analyticsMembershipStatus) {
        this.analyticsMembershipStatus = analyticsMembershipStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDsoUID(String dsoUID) {
        this.dsoUID = dsoUID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setMembershipStatus(String membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
