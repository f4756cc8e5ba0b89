/*
 * Receives story events keyed by story id: start, stop, completion, disabling, and errors with a
 * message. It also receives per-step start, success and failure calls, which add the step's index
 * and its type string.
 */
package com.calbeno.xm.sdk.common.rulesEngine.listeners;

import org.jetbrains.annotations.NotNull;

public interface StoryEventListener {

    public void storyStarted(@NotNull String storyId);

    public void storyStopped(@NotNull String storyId);

    public void storyCompleted(@NotNull String storyId);

    public void storyDisabled(@NotNull String storyId);

    public void storyError(@NotNull String storyId, @NotNull String errorMessage);

    public void stepStartedInStory(@NotNull String storyId, int stepIndex, @NotNull String stepType);

    public void stepSucceededInStory(@NotNull String storyId, int stepIndex, @NotNull String stepType);

    public void stepFailedInStory(@NotNull String storyId, int stepIndex, @NotNull String stepType, @NotNull String errorMessage);

}
