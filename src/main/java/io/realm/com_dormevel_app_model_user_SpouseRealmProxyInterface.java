package io.realm;

public interface com_dormevel_app_model_user_SpouseRealmProxyInterface {
    public String realmGet$birthday();
    public String realmGet$email();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$memberNumber();
    public String realmGet$personId();
    public String realmGet$status();
    public void realmSet$birthday(String birthday);
    public void realmSet$email(String email);
    public void realmSet$firstName(String firstName);
    public void realmSet$lastName(String lastName);
    public void realmSet$memberNumber(String memberNumber);
    public void realmSet$personId(String personId);
    public void realmSet$status(String status);
}
