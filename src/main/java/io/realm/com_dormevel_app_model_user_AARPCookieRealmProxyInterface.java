package io.realm;

public interface com_dormevel_app_model_user_AARPCookieRealmProxyInterface {
    public String realmGet$domain();
    public Long realmGet$expires();
    public String realmGet$name();
    public String realmGet$path();
    public String realmGet$value();
    public void realmSet$domain(String domain);
    public void realmSet$expires(Long expires);
    public void realmSet$name(String name);
    public void realmSet$path(String path);
    public void realmSet$value(String value);
}
