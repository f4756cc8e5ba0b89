/*
 * Authentication record stored as a Realm object and mapped by Gson, holding three strings read
 * from the "cognito", "identity" and "token" keys. Getters and setters forward to the realmGet$
 * and realmSet$ accessors instead of the fields, so a generated Realm proxy that overrides those
 * accessors reads and writes the persisted copy. An instance built with new keeps values in its
 * own fields.
 */
package com.dormevel.app.model.user;

import com.dormevel.app.utility.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_user_AuthRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Auth extends RealmObject implements Serializable, com_dormevel_app_model_user_AuthRealmProxyInterface {

    @Expose
    @SerializedName("cognito")
    private String cognito;

    @Expose
    @SerializedName("identity")
    private String identity;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Every call writes a fixed debug line through Logger before returning; the line does not
     * contain the token value.
     */
    public String getToken() {
        Logger.d("TAG","UserManager.getInstance().getCurrentUser()getAuth getToken >>");
        return realmGet$token();
    }

    /**
     * For a generated proxy, the object context is injected before the accessors are used; a plain
     * instance starts with all three strings null.
     */
    public Auth()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCognito()
    {
        return realmGet$cognito();
    }

    public String getIdentity()
    {
        return realmGet$identity();
    }

    @Override
    public String realmGet$cognito()
    {
        return cognito;
    }

    @Override
    public String realmGet$identity()
    {
        return identity;
    }

    @Override
    public String realmGet$token()
    {
        return token;
    }

    @Override
    public void realmSet$cognito(String cognito)
    {
        this.cognito = cognito;
    }

    @Override
    public void realmSet$identity(String identity)
    {
        this.identity = identity;
    }

    @Override
    public void realmSet$token(String token)
    {
        this.token = token;
    }

    public void setCognito(String cognito)
    {
        realmSet$cognito(cognito);
    }

    public void setIdentity(String identity)
    {
        realmSet$identity(identity);
    }

    /**
     * On a Realm-managed instance the overriding accessor persists the value, so it has to run
     * inside a write transaction.
     */
    public void setToken(String token)
    {
        realmSet$token(token);
    }
}
