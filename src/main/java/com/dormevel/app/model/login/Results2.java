/*
 * Nested results object of a login reply, holding the access and refresh tokens, an identity id
 * and a signature string. LoginResponse keeps it as a Realm child, and its static
 * extractPrimaryKey parses a signature value like the one held here.
 */
package com.dormevel.app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Results2 extends RealmObject implements Serializable {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("identityId")
    @Expose
    private String identityId;
    /**
     * The JSON key contains hyphens, which no Java field name can match, so this SerializedName
     * mapping is how Gson binds the key to the field.
     */
    @SerializedName("X-Aarp-Signature")
    @Expose
    private String XAarpSignature;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public Results2() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getXAarpSignature() {
        return XAarpSignature;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setXAarpSignature(String XAarpSignature) {
        this.XAarpSignature = XAarpSignature;
    }
}
