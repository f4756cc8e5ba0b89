/*
 * Stateless Brightcove EventListener: processEvent passes each Event it receives, unchanged, to
 * the static AarpBrightCovePlayerActivity.logFailedEvent and does nothing else.
 */
package app.player;

import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PlayerEventListenerI implements EventListener {
    public PlayerEventListenerI() {}

    @Override
    public final void processEvent(Event event) {
        AarpBrightCovePlayerActivity.logFailedEvent(event);
    }

    public PlayerEventListenerI(int i) {}
}
