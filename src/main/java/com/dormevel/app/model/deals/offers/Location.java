/*
 * Holds one offer location as Gson parses it: name fields, address parts, coordinates, source
 * identifiers, timestamps and a distance. Locations sort by ascending distance through compareTo,
 * with unknown distances last. getPostalCode turns a missing code into an empty string.
 */
package com.dormevel.app.model.deals.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable , Comparable<Location>
{
    /**
     * This is a primitive, so when createdOn is absent from the JSON it stays 0. The boxed Double
     * fields stay null instead.
     */
    @Expose
    @SerializedName( "createdOn" )
    private long createdOn;
    @Expose
    @SerializedName( "phone" )
    private String phone;
    /**
     * Boxed, so an absent distance is null rather than 0. compareTo orders such locations after
     * any with a distance.
     */
    @Expose
    @SerializedName( "distance" )
    private Double distance;
    @Expose
    @SerializedName( "postalCode" )
    private String postalCode;
    @Expose
    @SerializedName( "address2" )
    private String address2;
    /**
     * A primitive int, so it is 0 when the JSON has no id and cannot tell "missing" from a real 0.
     */
    @Expose
    @SerializedName( "id" )
    private int id;
    /**
     * Boxed and null when the JSON has no coordinates. Unboxing a missing latitude or longitude
     * throws NullPointerException, so callers must check first.
     */
    @Expose
    @SerializedName( "latitude" )
    private Double latitude;
    @Expose
    @SerializedName( "countyNumber" )
    private String countyNumber;
    @Expose
    @SerializedName( "city" )
    private String city;
    @Expose
    @SerializedName( "state" )
    private String state;
    @Expose
    @SerializedName( "locationName" )
    private String locationName;
    @Expose
    @SerializedName( "name" )
    private String name;
    @Expose
    @SerializedName( "address" )
    private String address;
    @Expose
    @SerializedName( "sourceId" )
    private String sourceId;
    @Expose
    @SerializedName( "sourceName" )
    private String sourceName;
    /**
     * Like createdOn, this stays 0 when absent.
     */
    @Expose
    @SerializedName( "modifiedOn" )
    private long modifiedOn;
    @Expose
    @SerializedName( "longitude" )
    private Double longitude;

    public String getAddress()
    {
        return address;
    }

    public String getAddress2()
    {
        return address2;
    }

    public String getCity()
    {
        return city;
    }

    public long getCreatedOn()
    {
        return createdOn;
    }

    public Double getDistance()
    {
        return distance;
    }

    public Double getLatitude()
    {
        return latitude;
    }

    public String getLocationName()
    {
        return locationName;
    }

    public Double getLongitude()
    {
        return longitude;
    }

    public long getModifiedOn()
    {
        return modifiedOn;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getPostalCode()
    {
        // Never returns null, so callers can call string methods on the result without a check. An
        // unset code reads as "".
        return postalCode != null ? postalCode : "";
    }

    public String getSourceId()
    {
        return sourceId;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public String getState()
    {
        return state;
    }

    public void setAddress( String address )
    {
        this.address = address;
    }

    public void setAddress2( String address2 )
    {
        this.address2 = address2;
    }

    public void setCity( String city )
    {
        this.city = city;
    }

    public void setCreatedOn( long createdOn )
    {
        this.createdOn = createdOn;
    }

    public void setDistance( Double distance )
    {
        this.distance = distance;
    }

    public void setLatitude( Double latitude )
    {
        this.latitude = latitude;
    }

    public void setLocationName( String locationName )
    {
        this.locationName = locationName;
    }

    public void setLongitude( Double longitude )
    {
        this.longitude = longitude;
    }

    public void setModifiedOn( long modifiedOn )
    {
        this.modifiedOn = modifiedOn;
    }

    public void setPhone( String phone )
    {
        this.phone = phone;
    }

    public void setPostalCode( String postalCode )
    {
        this.postalCode = postalCode;
    }

    public void setSourceId( String sourceId )
    {
        this.sourceId = sourceId;
    }

    public void setSourceName( String sourceName )
    {
        this.sourceName = sourceName;
    }

    public void setState( String state )
    {
        this.state = state;
    }

    /**
     * Ascending by distance, so 1.5 sorts before 3.0. A null distance sorts after any non-null
     * one. A null argument throws inside the try. The pair then compares as equal (0) and the
     * stack trace is printed.
     */
    @Override
    public int compareTo( Location location )
    {
        try
        {
            // A null location throws NullPointerException here, which the catch turns into 0.
            Double other = location.getDistance();
            if ( distance == null || other == null )
            {
                // Trace: this null and other 2.0 gives 1 (this sorts after). This 2.0 and other
                // null gives -1. Both null gives 0.
                return distance == null ? ( other == null ? 0 : 1 ) : -1;
            }
            // Double.compareTo orders NaN above every other value, so a NaN distance sorts after
            // all real ones but before nulls.
            return distance.compareTo( other );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            // Treating a failure as equal keeps a sort running rather than aborting it.
            return 0;
        }
    }
}
