/*
 * Stores a named cookie (domain, path, value and an expiry in seconds) as a Realm object that Gson
 * can also fill, and renders it as a Set-Cookie style string. Public getters and setters go
 * through the realmGet$ and realmSet$ accessors rather than the fields, so a Realm proxy subclass
 * that overrides them serves the stored values. isExpired compares the stored expiry with the
 * device clock.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_user_AARPCookieRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AARPCookie extends RealmObject implements Serializable,
        com_dormevel_app_model_user_AARPCookieRealmProxyInterface
{
    @Expose
    @SerializedName("domain")
    private String domain;

    @Expose
    @SerializedName("expires")
    private Long expires;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("value")
    private String value;

    public String getRFC2965CookieStringRepresentation()
    {
        // The rendered expiry is the current time plus one hour (1*60*60*1000 = 3,600,000 ms),
        // independent of the stored expires field.
        Date date = new Date();
        date.setTime(date.getTime()+(1*60*60*1000));
        // Abbreviated weekday and month names come from the default locale. The zone is forced to
        // GMT next so the output does not depend on the device zone.
        DateFormat format = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Parts are joined in the order name=value; path; expires; domain, and a null field
        // appears as the text "null".
        return realmGet$name() + "=" + realmGet$value() + "; path=" + realmGet$path() + "; expires=" + format.format(date) + "; domain=" + realmGet$domain();
    }

    /**
     * The stored seconds are multiplied by 1000L to get milliseconds, so 120 becomes 120,000 ms.
     * Unboxing means expires must not be null. It returns true only once now is strictly after
     * that instant.
     */
    public Boolean isExpired()
    {
        // expires is in seconds
        Date expiryDate = new Date(realmGet$expires() * 1000L);

        Date currentDate = new Date();

        return currentDate.after(expiryDate);

    }

    /**
     * When Realm creates this as a generated proxy, the object context is injected before any
     * field is used.
     */
    public AARPCookie()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDomain()
    {
        return realmGet$domain();
    }

    public Long getExpires()
    {
        return realmGet$expires();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public String getPath()
    {
        return realmGet$path();
    }

    public String getURL()
    {
        // Returns the same fixed address whatever the cookie's domain or path.
        return "http://advantages.example/";
    }

    public String getValue()
    {
        return realmGet$value();
    }

    @Override
    public String realmGet$domain()
    {
        return domain;
    }

    @Override
    public Long realmGet$expires()
    {
        return expires;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public String realmGet$path()
    {
        return path;
    }

    @Override
    public String realmGet$value()
    {
        return value;
    }

    @Override
    public void realmSet$domain(String domain)
    {
        this.domain = domain;
    }

    @Override
    public void realmSet$expires(Long expires)
    {
        this.expires = expires;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$path(String path)
    {
        this.path = path;
    }

    @Override
    public void realmSet$value(String value)
    {
        this.value = value;
    }

    public void setDomain(String domain)
    {
        realmSet$domain(domain);
    }

    public void setExpires(Long expires)
    {
        realmSet$expires(expires);
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public void setPath(String path)
    {
        realmSet$path(path);
    }

    public void setValue(String value)
    {
        realmSet$value(value);
    }
}
