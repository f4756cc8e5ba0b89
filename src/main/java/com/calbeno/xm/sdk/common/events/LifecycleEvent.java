package com.calbeno.xm.sdk.common.events;

/**
 * A change in the SDK's life that other parts listen for; its type's value is the broadcast
 * action it is sent with.
 */
public class LifecycleEvent {
    public static final String EXTRA_MESSAGE = "com.calbeno.xm.sdk.common.events.MESSAGE";

    public enum EventType {
        STATE_UPDATED("com.calbeno.xm.sdk.STATE_UPDATED"),
        INVITE_ACCEPTED("com.calbeno.xm.sdk.INVITE_ACCEPTED"),
        INVITE_DECLINED("com.calbeno.xm.sdk.INVITE_DECLINED"),
        SESSION_STARTED("com.calbeno.xm.sdk.SESSION_STARTED"),
        SESSION_ENDED("com.calbeno.xm.sdk.SESSION_ENDED"),
        STORAGE_EXCEEDED("com.calbeno.xm.sdk.STORAGE_EXCEEDED"),
        STORAGE_ERROR("com.calbeno.xm.sdk.STORAGE_ERROR");

        private final String value;

        EventType(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    private final EventType eventType;
    private final String message;

    public LifecycleEvent(EventType eventType) {
        this(eventType, null);
    }

    public LifecycleEvent(EventType eventType, String message) {
        this.eventType = eventType;
        this.message = message;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }
}
