package com.calbeno.xm.sdk.predictive.tracker;

import com.calbeno.xm.sdk.common.configuration.SignificantEvent;
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource;
import com.calbeno.xm.sdk.common.storyEngine.enums.TrackingStates;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * What the SDK keeps about the respondent between launches: the tracking state, launch and page
 * view counts, significant events, and when invites and surveys were shown or declined.
 */
public class PersistedState implements CriteriaDataSource {
    public static final int CURRENT_ENCODING_VERSION = 5;

    @SerializedName("encodingVersion")
    private int encodingVersion = CURRENT_ENCODING_VERSION;
    @SerializedName("respondentId")
    private String respondentId;
    @SerializedName("state")
    private TrackingStates state = TrackingStates.TRACKING;
    @SerializedName("launchCount")
    private int launchCount;
    @SerializedName("firstLaunchDate")
    private Date firstLaunchDate;
    @SerializedName("lastLaunchDate")
    private Date lastLaunchDate;
    @SerializedName("pageViews")
    private int pageViews;
    @SerializedName("significantEvents")
    private HashMap<String, SignificantEvent> significantEvents = new HashMap<>();
    @SerializedName("shownInvites")
    private HashMap<String, Date> shownInvites = new HashMap<>();
    @SerializedName("shownSurveys")
    private HashMap<String, Date> shownSurveys = new HashMap<>();
    @SerializedName("declineDate")
    private Date declineDate;
    @SerializedName("exitNotificationDate")
    private Date exitNotificationDate;
    @SerializedName("currentMeasureName")
    private String currentMeasureName;

    public PersistedState(String respondentId) {
        this.respondentId = respondentId;
    }

    public int getEncodingVersion() {
        return encodingVersion;
    }

    public void setEncodingVersion(int encodingVersion) {
        this.encodingVersion = encodingVersion;
    }

    public String getRespondentId() {
        return respondentId;
    }

    public void setRespondentId(String respondentId) {
        this.respondentId = respondentId;
    }

    public TrackingStates getState() {
        return state;
    }

    public void setState(TrackingStates state) {
        this.state = state;
    }

    /**
     * Counts a launch; the first one also sets the first launch date.
     */
    public void launched(Date date) {
        launchCount++;
        if (firstLaunchDate == null) {
            firstLaunchDate = date;
        }
        lastLaunchDate = date;
    }

    @Override
    public Date getFirstLaunchDate() {
        return firstLaunchDate;
    }

    @Override
    public Date getLastLaunchDate() {
        return lastLaunchDate;
    }

    @Override
    public int getLaunchCount() {
        return launchCount;
    }

    @Override
    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public Map<String, SignificantEvent> getSignificantEvents() {
        return significantEvents;
    }

    @Override
    public HashMap<String, Date> getShownInvites() {
        return shownInvites;
    }

    @Override
    public HashMap<String, Date> getShownSurveys() {
        return shownSurveys;
    }

    @Override
    public void logInviteShown(String storyName, Date date) {
        shownInvites.put(storyName, date);
    }

    @Override
    public void logSurveyShown(String storyName, Date date) {
        shownSurveys.put(storyName, date);
    }

    public Date getDeclineDate() {
        return declineDate;
    }

    public void setDeclineDate(Date declineDate) {
        this.declineDate = declineDate;
    }

    public Date getExitNotificationDate() {
        return exitNotificationDate;
    }

    public void setExitNotificationDate(Date exitNotificationDate) {
        this.exitNotificationDate = exitNotificationDate;
    }

    public String getCurrentMeasureName() {
        return currentMeasureName;
    }

    public void setCurrentMeasureName(String currentMeasureName) {
        this.currentMeasureName = currentMeasureName;
    }
}
