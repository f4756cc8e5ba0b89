/*
 * Stateless Brightcove EventListener: processEvent passes each Event it receives, unchanged, to
 * the static AarpBrightCovePlayerActivity.logAdCompletedEvent and does nothing else.
 */
package app.player;

import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PlayerEventListenerF implements EventListener {
    public PlayerEventListenerF() {}

    @Override
    public final void processEvent(Event event) {
        AarpBrightCovePlayerActivity.logAdCompletedEvent(event);
    }

    public PlayerEventListenerF(int i) {}
}
