// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): a content cards update.
package com.appboy.events;

public class ContentCardsUpdatedEvent {
    private final int unviewedCardCount;

    public ContentCardsUpdatedEvent(int unviewedCardCount) {
        this.unviewedCardCount = unviewedCardCount;
    }

    public int getUnviewedCardCount() {
        return unviewedCardCount;
    }
}
