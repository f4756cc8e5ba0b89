package io.realm;

public interface com_dormevel_app_model_user_LastSavedUserRealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String email);
}
