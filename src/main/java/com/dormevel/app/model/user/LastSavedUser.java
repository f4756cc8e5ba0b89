/*
 * Realm object holding one email string, with no Gson annotations. getEmail and setEmail forward
 * to the realmGet$ and realmSet$ accessors, so a Realm proxy that overrides them reads and writes
 * the persisted value instead of the plain field.
 */
package com.dormevel.app.model.user;

import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_user_LastSavedUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LastSavedUser extends RealmObject implements com_dormevel_app_model_user_LastSavedUserRealmProxyInterface
{
    private String email;

    public LastSavedUser()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEmail()
    {
        return realmGet$email();
    }

    @Override
    public String realmGet$email()
    {
        return email;
    }

    @Override
    public void realmSet$email(String email)
    {
        this.email = email;
    }

    public void setEmail(String email)
    {
        realmSet$email(email);
    }
}
