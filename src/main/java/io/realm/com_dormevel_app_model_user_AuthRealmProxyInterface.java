package io.realm;

public interface com_dormevel_app_model_user_AuthRealmProxyInterface {
    public String realmGet$cognito();
    public String realmGet$identity();
    public String realmGet$token();
    public void realmSet$cognito(String cognito);
    public void realmSet$identity(String identity);
    public void realmSet$token(String token);
}
