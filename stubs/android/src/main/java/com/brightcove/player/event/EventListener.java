// Stand-in for the Brightcove player SDK (no registry serves it): an event listener.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
