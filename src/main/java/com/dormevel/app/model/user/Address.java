/*
 * Postal address stored as a Realm object and mapped by Gson, with two address lines, city, state,
 * country, type and zip. Three constructors copy fields from a Braintree PostalAddress, a Google
 * Play services UserAddress or a StandardizedAddress. Setters for the two address lines and the
 * city trim before storing. Their getters trim again on read, so text written by Gson or the
 * constructors, which bypass those setters, still comes back trimmed. Country, state, type and zip
 * are stored and returned as given.
 */
package com.dormevel.app.model.user;

import com.dormevel.app.model.cybersource.paymentsignature.StandardizedAddress;
import com.braintreepayments.api.models.PostalAddress;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_user_AddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class Address extends RealmObject implements Serializable, com_dormevel_app_model_user_AddressRealmProxyInterface
{

    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("zip")
    private String zip;

    /**
     * Leaves the stored value as it is and cleans only the result. It trims, drops one trailing
     * comma, then trims the return value. For example, " 12 Main St ,  " is returned as
     * "12 Main St". "A,," keeps one comma: "A,".
     */
    public String getAddressLine1()
    {
        if (this.realmGet$addressLine1() != null)
        {
            String value = this.realmGet$addressLine1().trim();
            if(StringUtils.endsWith(value, ",")) {
                value = value.substring(0, value.length()-1);
            }
            return value.trim();
        }
        else
        {
            return null;
        }
    }

    public String getAddressLine2()
    {
        // Only trims; unlike the first line, no trailing comma is dropped, so "Apt 4," stays "Apt
        // 4,".
        if (this.realmGet$addressLine2() != null)
        {
            return this.realmGet$addressLine2().trim();
        }
        else
        {
            return null;
        }
    }

    public String getCity()
    {
        // Trimming on read covers values stored untrimmed by Gson or the constructors, for example
        // "  Springfield " from a PostalAddress locality.
        if (this.realmGet$city() != null)
        {
            return this.realmGet$city().trim();
        }
        else
        {
            return null;
        }
    }

    public void setAddressLine1(String addressLine1)
    {
        // A null input is stored as null, not as an empty string, so getters keep returning null
        // for it.
        if (addressLine1 != null)
        {
            this.realmSet$addressLine1(addressLine1.trim());
        }
        else
        {
            this.realmSet$addressLine1(null);
        }
    }

    public void setAddressLine2(String addressLine2)
    {
        if (addressLine2 != null)
        {
            this.realmSet$addressLine2(addressLine2.trim());
        }
        else
        {
            this.realmSet$addressLine2(null);
        }
    }

    public void setCity(String city)
    {
        if (city != null)
        {
            this.realmSet$city(city.trim());
        }
        else
        {
            // city is null in this branch, so null is stored.
            this.realmSet$city(city);
        }
    }

    /**
     * The no-argument form used by Realm and Gson leaves every field null.
     */
    public Address()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Maps locality to city, region to state, the two-letter country code to country, street and
     * extended address to the two lines, and postal code to zip. Writes go through realmSet$, so
     * nothing is trimmed here. Type stays null, and a null argument throws NullPointerException.
     */
    public Address(PostalAddress businessCustomerAddress)
    {
        super();
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$city(businessCustomerAddress.getLocality());
        realmSet$state(businessCustomerAddress.getRegion());
        realmSet$country(businessCustomerAddress.getCountryCodeAlpha2());
        realmSet$addressLine1(businessCustomerAddress.getStreetAddress());
        realmSet$addressLine2(businessCustomerAddress.getExtendedAddress());
        realmSet$zip(businessCustomerAddress.getPostalCode());
    }

    /**
     * Country is always stored as "US" whatever the source holds. The administrative area becomes
     * the state, and values are stored untrimmed.
     */
    public Address(UserAddress userAddress)
    {
        super();
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$city(userAddress.getLocality());
        realmSet$state(userAddress.getAdministrativeArea());
        realmSet$country("US");
        realmSet$addressLine1(userAddress.getAddress1());
        realmSet$addressLine2(userAddress.getAddress2());
        realmSet$zip(userAddress.getPostalCode());
    }


    /**
     * Copies each field of the standardized address into the matching field, with postal code into
     * zip. Type stays null.
     */
    public Address(StandardizedAddress businessCustomerAddress)
    {
        super();
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$city(businessCustomerAddress.getCity());
        realmSet$state(businessCustomerAddress.getState());
        realmSet$country(businessCustomerAddress.getCountry());
        realmSet$addressLine1(businessCustomerAddress.getAddressLine1());
        realmSet$addressLine2(businessCustomerAddress.getAddressLine2());
        realmSet$zip(businessCustomerAddress.getPostalCode());
    }


    /**
     * Unlike the address-line and city getters, this and the other plain getters return the raw
     * stored value with no trimming.
     */
    public String getCountry()
    {
        return realmGet$country();
    }

    public String getState()
    {
        return realmGet$state();
    }

    public String getType()
    {
        return realmGet$type();
    }

    public String getZip()
    {
        return realmGet$zip();
    }

    @Override
    public String realmGet$addressLine1()
    {
        return addressLine1;
    }

    @Override
    public String realmGet$addressLine2()
    {
        return addressLine2;
    }

    @Override
    public String realmGet$city()
    {
        return city;
    }

    @Override
    public String realmGet$country()
    {
        return country;
    }

    @Override
    public String realmGet$state()
    {
        return state;
    }

    @Override
    public String realmGet$type()
    {
        return type;
    }

    @Override
    public String realmGet$zip()
    {
        return zip;
    }

    @Override
    public void realmSet$addressLine1(String addressLine1)
    {
        this.addressLine1 = addressLine1;
    }

    @Override
    public void realmSet$addressLine2(String addressLine2)
    {
        this.addressLine2 = addressLine2;
    }

    @Override
    public void realmSet$city(String city)
    {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country)
    {
        this.country = country;
    }

    @Override
    public void realmSet$state(String state)
    {
        this.state = state;
    }

    @Override
    public void realmSet$type(String type)
    {
        this.type = type;
    }

    @Override
    public void realmSet$zip(String zip)
    {
        this.zip = zip;
    }

    public void setCountry(String country)
    {
        realmSet$country(country);
    }

    public void setState(String state)
    {
        realmSet$state(state);
    }

    public void setType(String type)
    {
        realmSet$type(type);
    }

    public void setZip(String zip)
    {
        realmSet$zip(zip);
    }
}
