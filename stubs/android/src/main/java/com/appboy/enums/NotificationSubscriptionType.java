// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): push subscription states.
package com.appboy.enums;

public enum NotificationSubscriptionType { OPTED_IN, SUBSCRIBED, UNSUBSCRIBED }
