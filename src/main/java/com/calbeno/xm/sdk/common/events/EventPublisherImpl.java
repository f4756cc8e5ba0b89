package com.calbeno.xm.sdk.common.events;

import android.content.Intent;

import com.calbeno.xm.sdk.common.CoreContext;

/**
 * Sends each event as a local broadcast; nothing is sent before the SDK has its context.
 */
public class EventPublisherImpl implements EventPublisher {
    @Override
    public void publishEvent(LifecycleEvent event) {
        CoreContext coreContext;
        try {
            coreContext = CoreContext.getInstance();
        } catch (IllegalArgumentException e) {
            return;
        }
        Intent intent = new Intent(event.getEventType().value());
        if (event.getMessage() != null) {
            intent.putExtra(LifecycleEvent.EXTRA_MESSAGE, event.getMessage());
        }
        coreContext.getBroadcastIntentDispatcher().sendBroadcast(intent);
    }
}
