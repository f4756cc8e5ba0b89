package io.realm;

public interface com_dormevel_app_model_user_MetroRealmProxyInterface {
    public String realmGet$city();
    public double realmGet$latitude();
    public double realmGet$longitude();
    public String realmGet$name();
    public int realmGet$number();
    public String realmGet$state();
    public String realmGet$zip();
    public void realmSet$city(String city);
    public void realmSet$latitude(double latitude);
    public void realmSet$longitude(double longitude);
    public void realmSet$name(String name);
    public void realmSet$number(int number);
    public void realmSet$state(String state);
    public void realmSet$zip(String zip);
}
