/*
 * Stateless Brightcove EventListener: processEvent passes each Event it receives, unchanged, to
 * the static AarpBrightCovePlayerActivity.logAdErrorEvent and does nothing else.
 */
package app.player;

import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PlayerEventListenerG implements EventListener {
    public PlayerEventListenerG() {}

    @Override
    public final void processEvent(Event event) {
        AarpBrightCovePlayerActivity.logAdErrorEvent(event);
    }

    public PlayerEventListenerG(int i) {}
}
