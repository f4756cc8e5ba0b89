// Stand-in for Google Play services Identity (no registry serves it): a postal address.
package com.google.android.gms.identity.intents.model;

public final class UserAddress {
    private String address1;
    private String address2;
    private String locality;
    private String administrativeArea;
    private String postalCode;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLocality() {
        return locality;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
