// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): a content card.
package com.appboy.models.cards;

public class Card {
    private final String id;
    private final String url;

    public Card(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
