// Stand-in for the Brightcove player SDK (no registry serves it): the event bus of a player.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    void disable();

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    void emitNow(String eventType, Map<String, Object> properties);

    void enable();

    void off();

    void off(String eventType, int token);

    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    void request(String eventType, EventListener listener);

    void request(String eventType, Map<String, Object> properties, EventListener listener);

    void respond(Event event);

    void respond(Map<String, Object> properties);
}
