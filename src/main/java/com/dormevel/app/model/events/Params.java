/*
 * Realm-storable parameters held by a WebLink: email address, source id, first and last name, and
 * ecode. Gson maps each from the key named in @SerializedName. On a managed Realm copy, the
 * setters must run inside a write transaction.
 */
package com.dormevel.app.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Params extends RealmObject implements Serializable
{
    @SerializedName("email_address") @Expose         private String email_address;
    @SerializedName("source_id") @Expose             private  String source_id;
    /**
     * The JSON key is "first_name", not the field name, so hand-built JSON must use the snake_case
     * keys shown.
     */
    @SerializedName("first_name") @Expose            private  String firstName;
    @SerializedName("last_name") @Expose             private String lastName;
    @SerializedName("ecode") @Expose                 private String 		ecode;
    
    /**
     * Returns null when the JSON had no "ecode" key.
     */
    public String getEcode() {
      return ecode;
     }

    public String getEmail_address()
    {
        return this.email_address;
    }

    public void setEmail_address(String email_address)
    {
        this.email_address = email_address;
    }

    public String getSource_id()
    {
        return this.source_id;
    }

    public void setSource_id(String source_id)
    {
        this.source_id = source_id;
    }

    /**
     * Accessor names use a lowercase letter after get and set, so they do not follow bean naming.
     * Call them by these exact names.
     */
    public String getfirstName()
    {
        return this.firstName;
    }

    public void setfirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getlastName()
    {
        return this.lastName;
    }

    public void setlastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setEcode(String ecode)
    {
        this.ecode = ecode;
    }
}
