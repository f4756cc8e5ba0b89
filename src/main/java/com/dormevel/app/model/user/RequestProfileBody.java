/*
 * Gathers a Person, a Spouse and a list of ProfileAddress entries into one object that Gson turns
 * into JSON.
 */
package com.dormevel.app.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * RequestProfileBody is used to build the JSON payload body for the profile request.
 */
@Keep
public class RequestProfileBody implements Serializable {

    @Expose
    @SerializedName("person")
    private Person person;

    @Expose
    @SerializedName("spouse")
    private Spouse spouse;

    /**
     * Starts as an empty ArrayList, so a body with no addresses still has a non-null list to add
     * to and serializes it as an empty array; setAddresses replaces the list outright.
     */
    @Expose
    @SerializedName("addresses")
    private List<ProfileAddress> addresses = new ArrayList<>();

    @Keep
    public List<ProfileAddress> getAddresses() {
        return this.addresses;
    }

    public Person getPerson() {
        return person;
    }

    public Spouse getSpouse() {
        return spouse;
    }

    public void setAddresses(List<ProfileAddress> addresses) {
        this.addresses = addresses;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setSpouse(Spouse spouse) {
        this.spouse = spouse;
    }
}
