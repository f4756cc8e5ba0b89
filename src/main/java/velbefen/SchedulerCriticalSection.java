/*
 * Critical section run under a SynchronizationGuard. It captures a scheduler, a transport context
 * and an event, and when executed passes all three, in that order, to DefaultScheduler.a. It
 * always returns null, so the guarded block gives its caller no result.
 */
package velbefen;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerCriticalSection implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public SchedulerCriticalSection(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final Object execute() {
        // This runs only when the guard calls execute, so the work happens inside whatever
        // synchronization that guard provides.
        DefaultScheduler.a(this.scheduler, this.transportContext, this.event);
        return null;
    }
}
