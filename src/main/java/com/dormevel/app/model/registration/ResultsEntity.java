/*
 * Holds the registration result's email-verified flag and user name, mapped from JSON by Gson and
 * storable in Realm.
 */
package com.dormevel.app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ResultsEntity extends RealmObject {
    /**
     * A boxed Boolean, so it is null when the key is absent; unboxing the getter's result into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("emailVerified")
    @Expose
    private Boolean emailVerified;
    /**
     * Filled from "userName"; it stays null when the response omits that key.
     */
    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * 
     * @return
     *     The emailVerified
     */
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    /**
     * 
     * @param emailVerified
     *     The emailVerified
     */
    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * 
     * @return
     *     The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 
     * @param userName
     *     The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

}
