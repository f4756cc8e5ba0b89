/*
 * Holds the parsed reply of a token check. Gson maps the JSON keys exp, now, status, ttl and valid
 * onto the fields, and Realm can store the object, which declares no primary key. Getters and
 * setters delegate to realmGet$/realmSet$ accessors. These read the fields on a plain instance and
 * are overridden by a Realm proxy on a managed one.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_user_TokenValidationResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class TokenValidationResponse extends RealmObject implements Serializable,
        com_dormevel_app_model_user_TokenValidationResponseRealmProxyInterface {

    /**
     * exp, now and ttl are primitive longs, so a reply that omits one of them leaves the Java
     * default of 0. A 0 here can therefore mean the key was absent as well as a real zero.
     */
    @SerializedName("exp")
    @Expose
    private long exp;

    @SerializedName("now")
    @Expose
    private long now;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("ttl")
    @Expose
    private long ttl;

    /**
     * A reply without a valid key leaves the default false, so an incomplete reply reads as not
     * valid.
     */
    @SerializedName("valid")
    @Expose
    private boolean valid;

    /**
     * Only a Realm proxy subclass enters this branch and binds to its realm; plain instances keep
     * their values in the fields.
     */
    public TokenValidationResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getExp() {
        return realmGet$exp();
    }

    public void setExp(long exp) {
        realmSet$exp(exp);
    }

    public long getNow() {
        return realmGet$now();
    }

    public void setNow(long now) {
        realmSet$now(now);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public long getTtl() {
        return realmGet$ttl();
    }

    public void setTtl(long ttl) {
        realmSet$ttl(ttl);
    }

    /**
     * This method is named getValid rather than isValid because RealmObject already has isValid(),
     * which reports whether the managed object is still usable. This getter returns the stored
     * flag from the reply instead.
     */
    public boolean getValid() {
        return realmGet$valid();
    }

    public void setValid(boolean valid) {
        realmSet$valid(valid);
    }

    @Override
    public long realmGet$exp() {
        return exp;
    }

    @Override
    public long realmGet$now() {
        return now;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$ttl() {
        return ttl;
    }

    @Override
    public boolean realmGet$valid() {
        return valid;
    }

    @Override
    public void realmSet$exp(long exp) {
        this.exp = exp;
    }

    @Override
    public void realmSet$now(long now) {
        this.now = now;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$ttl(long ttl) {
        this.ttl = ttl;
    }

    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }

}
