package io.realm;

public interface com_dormevel_app_model_user_AddressRealmProxyInterface {
    public String realmGet$addressLine1();
    public String realmGet$addressLine2();
    public String realmGet$city();
    public String realmGet$country();
    public String realmGet$state();
    public String realmGet$type();
    public String realmGet$zip();
    public void realmSet$addressLine1(String addressLine1);
    public void realmSet$addressLine2(String addressLine2);
    public void realmSet$city(String city);
    public void realmSet$country(String country);
    public void realmSet$state(String state);
    public void realmSet$type(String type);
    public void realmSet$zip(String zip);
}
