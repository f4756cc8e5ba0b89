package io.realm;

public interface com_dormevel_app_model_deals_offers_CallToActionRealmRealmProxyInterface {
    public String realmGet$action();
    public String realmGet$text();
    public String realmGet$type();
    public void realmSet$action(String action);
    public void realmSet$text(String text);
    public void realmSet$type(String type);
}
