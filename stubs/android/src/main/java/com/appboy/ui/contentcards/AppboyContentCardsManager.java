// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): holds the content card listener.
package com.appboy.ui.contentcards;

import com.appboy.ui.contentcards.listeners.IContentCardsActionListener;

public class AppboyContentCardsManager {
    private static final AppboyContentCardsManager INSTANCE = new AppboyContentCardsManager();
    private IContentCardsActionListener listener;

    public static AppboyContentCardsManager getInstance() {
        return INSTANCE;
    }

    public void setContentCardsActionListener(IContentCardsActionListener value) {
        listener = value;
    }
}
