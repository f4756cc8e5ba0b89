// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): a content cards update.
package com.appboy.events;

public class ContentCardsUpdatedEvent {
    public int getUnviewedCardCount() {
        return 0;
    }
}
