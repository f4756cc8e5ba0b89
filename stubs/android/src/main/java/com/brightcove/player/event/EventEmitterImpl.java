// Stand-in for the Brightcove player SDK (no registry serves it): an in-process event bus.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private final Map<String, Map<Integer, EventListener>> listeners = new HashMap<>();
    private boolean enabled = true;
    private int nextToken;

    @Override
    public void disable() {
        enabled = false;
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, new HashMap<>());
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        Map<Integer, EventListener> registered = listeners.get(eventType);
        if (!enabled || registered == null) {
            return;
        }
        Event event = new Event(eventType);
        event.properties.putAll(properties);
        for (EventListener listener : new ArrayList<>(registered.values())) {
            listener.processEvent(event);
        }
    }

    @Override
    public void emitNow(String eventType, Map<String, Object> properties) {
        emit(eventType, properties);
    }

    @Override
    public void off() {
        listeners.clear();
    }

    @Override
    public void off(String eventType, int token) {
        Map<Integer, EventListener> registered = listeners.get(eventType);
        if (registered != null) {
            registered.remove(token);
        }
    }

    @Override
    public int on(String eventType, EventListener listener) {
        int token = ++nextToken;
        listeners.computeIfAbsent(eventType, k -> new LinkedHashMap<>()).put(token, listener);
        return token;
    }

    @Override
    public int once(String eventType, EventListener listener) {
        int[] token = new int[1];
        token[0] = on(eventType, event -> {
            off(eventType, token[0]);
            listener.processEvent(event);
        });
        return token[0];
    }

    @Override
    public void request(String eventType, EventListener listener) {
        request(eventType, new HashMap<>(), listener);
    }

    @Override
    public void request(String eventType, Map<String, Object> properties, EventListener listener) {
        emit(eventType, properties);
    }

    @Override
    public void respond(Event event) {
    }

    @Override
    public void respond(Map<String, Object> properties) {
    }

    public void removeListeners(String eventType) {
        listeners.remove(eventType);
    }
}
