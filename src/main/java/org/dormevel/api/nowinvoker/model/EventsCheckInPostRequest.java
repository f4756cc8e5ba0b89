/*
 * Carries three identifier strings as Gson-mapped fields. Setters store values without checks, and
 * any field left null is dropped from output by a default Gson instance.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

// model request class

public class EventsCheckInPostRequest {

    @SerializedName("federatedId")
    private String federatedId = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("personId")
    private String personId = null;

    public String getEmail() {
        return email;
    }

    public String getFederatedId() {
        return federatedId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFederatedId(String federatedId) {
        this.federatedId = federatedId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

}
