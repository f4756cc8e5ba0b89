/*
 * Receives three calls around a presented item: before it is shown, after it is shown, and when
 * its presentation stops.
 */
package com.calbeno.xm.sdk.common.rulesEngine.listeners;

import com.calbeno.xm.sdk.common.rulesEngine.events.PresentationItem;

import org.jetbrains.annotations.NotNull;

public interface PresentationEventListener {

    public void willPresent(@NotNull PresentationItem item);
    public void didPresent(@NotNull PresentationItem item);
    public void didStopPresenting(@NotNull PresentationItem item);

}
