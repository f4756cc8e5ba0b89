/*
 * Read-only holder for a decoded token's claims, which Gson fills by reflection because the class
 * has only getters. Unlike the other login models, it is not a Realm object and its fields carry
 * no Expose mark.
 */
package com.dormevel.app.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OktaLoginResponse implements Serializable {

    @SerializedName("aud")
    private String aud;

    @SerializedName("cid")
    private String cid;

    /**
     * exp and iat follow the registered JWT claim names, under which both are times in seconds
     * since the epoch, held here as int.
     */
    @SerializedName("exp")
    private int exp;

    @SerializedName("federatedId")
    private String federatedId;

    /**
     * grp and scp are lists, so Gson expects JSON arrays under these keys. A missing key leaves
     * the field null rather than an empty list.
     */
    @SerializedName("grp")
    private List<String> grp;

    @SerializedName("iat")
    private int iat;

    @SerializedName("iss")
    private String iss;

    @SerializedName("jti")
    private String jti;

    @SerializedName("scp")
    private List<String> scp;

    @SerializedName("sub")
    private String sub;

    @SerializedName("uid")
    private String uid;

    @SerializedName("ver")
    private int ver;

    public String getAud() {
        return aud;
    }

    public String getCid() {
        return cid;
    }

    public int getExp() {
        return exp;
    }

    public String getFederatedId() {
        return federatedId;
    }

    public List<String> getGrp() {
        return grp;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getJti() {
        return jti;
    }

    public List<String> getScp() {
        return scp;
    }

    public String getSub() {
        return sub;
    }

    public String getUid() {
        return uid;
    }

    public int getVer() {
        return ver;
    }
}
