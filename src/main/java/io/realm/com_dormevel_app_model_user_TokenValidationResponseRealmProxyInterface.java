package io.realm;

public interface com_dormevel_app_model_user_TokenValidationResponseRealmProxyInterface {
    public long realmGet$exp();
    public long realmGet$now();
    public String realmGet$status();
    public long realmGet$ttl();
    public boolean realmGet$valid();
    public void realmSet$exp(long exp);
    public void realmSet$now(long now);
    public void realmSet$status(String status);
    public void realmSet$ttl(long ttl);
    public void realmSet$valid(boolean valid);
}
