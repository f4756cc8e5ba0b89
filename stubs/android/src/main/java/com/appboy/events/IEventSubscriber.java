// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): an event subscriber.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
