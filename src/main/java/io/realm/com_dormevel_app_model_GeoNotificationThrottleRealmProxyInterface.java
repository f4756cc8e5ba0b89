package io.realm;

import java.util.Date;

public interface com_dormevel_app_model_GeoNotificationThrottleRealmProxyInterface {
    public String realmGet$identifier();
    public Date realmGet$lastNotificationFiredAtTime();
    public void realmSet$identifier(String identifier);
    public void realmSet$lastNotificationFiredAtTime(Date lastNotificationFiredAtTime);
}
