/*
 * A state in an event-driven state machine: onEvent takes a possibly null event and always returns
 * a non-null next state.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StoryState2
{
    @NotNull
    StoryState2 onEvent(@Nullable BaseEvent event);
}
