/*
 * Handles a signal by passing it to the static AgentPremain.a; the int constructor argument is
 * ignored.
 */
package app.signal;

import kotlinx.coroutines.debug.AgentPremain;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class AgentSignalHandler implements SignalHandler {
    public AgentSignalHandler() {}

    public final void handle(Signal signal) {
        AgentPremain.a(signal);
    }

    public AgentSignalHandler(int i) {}
}
