/*
 * Holds a spouse record. Gson fills it from JSON keys with the same names as the fields, and Realm
 * stores it as a table keyed by personId. Each public getter and setter passes through to a
 * matching realmGet$/realmSet$ accessor. On a plain instance those accessors read and write the
 * private fields, while a Realm proxy subclass overrides them so that a managed object reads and
 * writes the database. Callers should therefore go through the getters and setters rather than
 * relying on the fields.
 */
package com.dormevel.app.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_dormevel_app_model_user_SpouseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Spouse extends RealmObject implements Serializable, com_dormevel_app_model_user_SpouseRealmProxyInterface {

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("personId")
    @Expose
    @Required
    @PrimaryKey
    private String personId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("memberNumber")
    @Expose
    private String memberNumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    /**
     * Only a Realm proxy subclass passes this instanceof check, and it then binds itself to the
     * realm that created it. An object made with new Spouse() skips this step and stays unmanaged,
     * keeping its values in the fields.
     */
    public Spouse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getMemberNumber() {
        return realmGet$memberNumber();
    }

    public void setMemberNumber(String memberNumber) {
        realmSet$memberNumber(memberNumber);
    }

    @Keep
    public String getPersonId() {
        return realmGet$personId();
    }

    public void setPersonId(String personId) {
        realmSet$personId(personId);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * These overrides are the storage hooks the getters and setters rely on. Here they touch the
     * fields directly, and the proxy subclass replaces them to touch the database.
     */
    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$memberNumber() {
        return memberNumber;
    }

    @Override
    public String realmGet$personId() {
        return personId;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$memberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    @Override
    public void realmSet$personId(String personId) {
        this.personId = personId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

}
