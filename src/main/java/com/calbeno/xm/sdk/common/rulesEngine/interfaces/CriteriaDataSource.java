/*
 * Supplies the data that rules read: launch dates and count, page views, significant events by
 * key, and the invites and surveys already shown. It also records that an invite or survey was
 * shown for a named story.
 */
package com.calbeno.xm.sdk.common.rulesEngine.interfaces;

import com.calbeno.xm.sdk.common.configuration.SignificantEvent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CriteriaDataSource {

    @Nullable
    public Date getFirstLaunchDate();

    @Nullable
    public Date getLastLaunchDate();

    public int getLaunchCount();

    public int getPageViews();

    @NotNull
    public Map<String, SignificantEvent> getSignificantEvents();

    /**
     * Nullable, unlike getSignificantEvents, so callers must handle the case where there is no map
     * at all.
     */
    @Nullable
    public HashMap<String, Date> getShownInvites();

    @Nullable
    public HashMap<String, Date> getShownSurveys();

    public void logInviteShown(@NotNull String storyName, @Nullable Date date);

    public void logSurveyShown(@NotNull String storyName, @Nullable Date date);
}
