// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): the current user's attributes, kept in memory.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final Map<String, Object> attributes = new HashMap<>();
    /** Empty while the user is anonymous, as the SDK answers. */
    private String userId = "";

    public String getUserId() {
        return userId;
    }

    void setUserId(String value) {
        userId = value;
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttributeToSecondsFromEpoch(String key, long seconds) {
        attributes.put(key, seconds);
        return true;
    }

    public boolean setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        attributes.put("push", type);
        return true;
    }

    public boolean setFirstName(String firstName) {
        attributes.put("firstName", firstName);
        return true;
    }

    public boolean setHomeCity(String homeCity) {
        attributes.put("homeCity", homeCity);
        return true;
    }
}
