/*
 * Stateless Brightcove EventListener: processEvent passes each Event it receives, unchanged, to
 * the static AarpBrightCovePlayerActivity.logAdStartedEvent and does nothing else.
 */
package app.player;

import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PlayerEventListenerH implements EventListener {
    public PlayerEventListenerH() {}

    @Override
    public final void processEvent(Event event) {
        AarpBrightCovePlayerActivity.logAdStartedEvent(event);
    }

    public PlayerEventListenerH(int i) {}
}
