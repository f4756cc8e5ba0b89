/*
 * Realm-storable Gson model holding the list of cookie objects read from the "cookies" key.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class Webauth extends RealmObject implements Serializable {

    @SerializedName("cookies")
    @Expose
    private RealmList<AARPCookie> cookies;

    /**
     * Starts with an empty, unmanaged RealmList, so getCookies returns a list rather than null
     * before anything is set.
     */
    public Webauth() {
        cookies = new RealmList<>();
    }

    public RealmList<AARPCookie> getCookies() {
        return cookies;
    }

    public void setCookies(RealmList<AARPCookie> cookies) {
        this.cookies = cookies;
    }

}
