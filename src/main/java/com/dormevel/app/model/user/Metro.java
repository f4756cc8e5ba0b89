/*
 * Metro area record stored as a Realm object and mapped by Gson: city, name, state, zip, an
 * integer number and a latitude and longitude. Each public getter and setter forwards to the
 * matching realmGet$ or realmSet$ accessor rather than the field. When Realm returns a generated
 * proxy that overrides those accessors, the same calls then reach the persisted copy instead of
 * the plain fields. Instances built with new are unmanaged and hold values in the fields
 * themselves.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_user_MetroRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Metro extends RealmObject implements Serializable, com_dormevel_app_model_user_MetroRealmProxyInterface {

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * Primitive double, so a missing key leaves 0.0 rather than null; the same applies to
     * longitude.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Primitive int, so it is 0 when absent. A JSON value with a fraction, such as 1.5, makes Gson
     * fail to parse the reply.
     */
    @Expose
    @SerializedName("number")
    private int number;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zip")
    private String zip;

    /**
     * The object context is injected only when this instance is a generated proxy; otherwise
     * numbers start at 0 and strings at null.
     */
    public Metro()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCity()
    {
        return realmGet$city();
    }

    /**
     * Goes through realmGet$latitude so a managed proxy returns the stored value instead of the
     * unused field.
     */
    public double getLatitude()
    {
        return realmGet$latitude();
    }

    public double getLongitude()
    {
        return realmGet$longitude();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public int getNumber()
    {
        return realmGet$number();
    }

    public String getState()
    {
        return realmGet$state();
    }

    public String getZip()
    {
        return realmGet$zip();
    }

    @Override
    public String realmGet$city()
    {
        return city;
    }

    @Override
    public double realmGet$latitude()
    {
        return latitude;
    }

    @Override
    public double realmGet$longitude()
    {
        return longitude;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public int realmGet$number()
    {
        return number;
    }

    @Override
    public String realmGet$state()
    {
        return state;
    }

    @Override
    public String realmGet$zip()
    {
        return zip;
    }

    @Override
    public void realmSet$city(String city)
    {
        this.city = city;
    }

    @Override
    public void realmSet$latitude(double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$number(int number)
    {
        this.number = number;
    }

    @Override
    public void realmSet$state(String state)
    {
        this.state = state;
    }

    @Override
    public void realmSet$zip(String zip)
    {
        this.zip = zip;
    }

    public void setCity(String city)
    {
        realmSet$city(city);
    }

    /**
     * On a Realm-managed instance the overriding accessor writes to the database, so the call must
     * run inside a write transaction; the other setters follow the same rule.
     */
    public void setLatitude(double latitude)
    {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude)
    {
        realmSet$longitude(longitude);
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public void setNumber(int number)
    {
        realmSet$number(number);
    }

    public void setState(String state)
    {
        realmSet$state(state);
    }

    public void setZip(String zip)
    {
        realmSet$zip(zip);
    }
}
