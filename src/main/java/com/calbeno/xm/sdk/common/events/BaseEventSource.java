package com.calbeno.xm.sdk.common.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the observers of survey events and tells them in turn.
 */
public abstract class BaseEventSource {
    protected final List<TriggerEventObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(TriggerEventObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public List<TriggerEventObserver> getObservers() {
        return observers;
    }

    public boolean removeObserver(TriggerEventObserver observer) {
        return observers.remove(observer);
    }
}
