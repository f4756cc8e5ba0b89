// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): user and event calls are kept in memory only;
// content card updates come from the served Braze SDK.
package com.appboy;

import android.content.Context;

import com.braze.Braze;

import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.HashMap;
import java.util.Map;

public class Appboy {
    private static Appboy instance;
    private final AppboyUser currentUser = new AppboyUser();
    private final Map<Object, com.braze.events.IEventSubscriber<com.braze.events.ContentCardsUpdatedEvent>> cardSubscribers = new HashMap<>();
    private Context context;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void changeUser(String userId) {
        currentUser.setUserId(userId);
    }

    public void registerAppboyPushMessages(String registrationId) {
    }

    public void logCustomEvent(String eventName) {
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
    }

    public void subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> subscriber) {
        com.braze.events.IEventSubscriber<com.braze.events.ContentCardsUpdatedEvent> forward =
                event -> subscriber.trigger(new ContentCardsUpdatedEvent(event.getUnviewedCardCount()));
        cardSubscribers.put(subscriber, forward);
        Braze.getInstance(context).subscribeToContentCardsUpdates(forward);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        com.braze.events.IEventSubscriber<com.braze.events.ContentCardsUpdatedEvent> forward = cardSubscribers.remove(subscriber);
        if (forward != null) {
            Braze.getInstance(context).removeSingleSubscription(forward, com.braze.events.ContentCardsUpdatedEvent.class);
        }
    }
}
