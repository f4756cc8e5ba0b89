/*
 * Holds one user's Rewards state as a Realm object: enrolment and verification flags, a point
 * balance, savings text, tracker details, Belnovel ids and tokens, and stored activity names. The
 * nested Builder seeds a fresh account from loose values. creditAppDownloadPoints enrolls the user
 * and adds points at most once. The display helpers turn the balance and the activity names into
 * text. Activity names are kept as strings and turned back into FitnessActivity values on each
 * read.
 */
package com.dormevel.app.model.rewards;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Represents a user's Rewards account, stored in the Realm dB, holding the necessary information.
 */
public class RewardsAccount extends RealmObject {

    private boolean isEnrolled;
    private boolean isPhoneVerified;
    private boolean isEmailOptedIn;
    /**
     * Set only by creditAppDownloadPoints and read through haveDownloadPointsBeenCredited; once it
     * is true, later credit calls add nothing.
     */
    public boolean appDownloadPointsWereCredited;
    private int balance;
    private String savings;
    private String currentLMPTrackerType;
    /**
     * Null means no tracker is synced, which is exactly what trackerIsSynced reports.
     */
    private FitnessTracker fitnessTracker;
    private String belnovelId;
    private String belnovelMobileToken;
    private String belnovelUserId;
    private String belnovelUserToken;

    /**
     * Names of the user's activities, each the name of a FitnessActivity value.
     */
    private final RealmList<String> activityNames;

    /**
     * Sets every string field to "" so their getters return empty text rather than null until real
     * values arrive; the fitness tracker stays null.
     */
    public RewardsAccount() {
        setEnrolled(false);
        setPhoneVerified(false);
        isEmailOptedIn = false;
        appDownloadPointsWereCredited = false;
        setBalance(0);
        setSavings("");
        setCurrentLMPTrackerType("");
        setBelnovelId("");
        setBelnovelMobileToken("");
        setBelnovelUserId("");
        setBelnovelUserToken("");
        activityNames = new RealmList<>();
    }

    /**
     * The builder copies only enrolment, balance, savings, tracker name and activity names. The
     * account's own appDownloadPointsWereCredited, phone and email flags, Belnovel fields and
     * fitness tracker keep their constructor defaults.
     */
    public static class Builder {

        public boolean isEnrolled;
        public boolean appDownloadPointsWereCredited;
        public int balance;
        public String savings;
        public String trackerName;
        public final ArrayList<String> activityNames = new ArrayList<>();

        /**
         * Starts from an unenrolled, zero-balance state with empty savings, an empty tracker name
         * and no activities.
         */
        public Builder() {
            this.isEnrolled = false;
            this.balance = 0;
            this.savings = "";
            this.trackerName = "";
        }

        /**
         * Creates a default account, then overwrites enrolment, savings, balance and tracker type.
         * It appends the builder's activity names to the account's own empty list, so later
         * changes to the builder's list do not reach the account.
         */
        public RewardsAccount build() {
            final RewardsAccount obj = new RewardsAccount();
            obj.setEnrolled(isEnrolled);
            obj.setSavings(savings);
            obj.setBalance(balance);
            obj.setSavings(savings);
            obj.setCurrentLMPTrackerType(trackerName);
            obj.activityNames.addAll(activityNames);
            return obj;
        }
    }

    /**
     * Acts only once per account: the first call sets enrolment and adds the points, so a balance
     * of 100 with points 50 becomes 150, and any later call changes nothing.
     */
    public void creditAppDownloadPoints(int points) {
        if (!haveDownloadPointsBeenCredited()) {
            setEnrolled(true);
            appDownloadPointsWereCredited = true;
            setBalance(getBalance() + points);
        }
    }

    /**
     * Returns the list of current activity names as an array of FitnessActivity's
     */
    public ArrayList<FitnessActivity> getActivities() {
        // Each stored name must match a constant exactly, in upper case as name() gives it.
        // valueOf throws IllegalArgumentException for any other text, including the lower-case
        // form that getName returns.
        final ArrayList<FitnessActivity> currentList = new ArrayList<>();
        for (final String name : activityNames) {
            currentList.add(FitnessActivity.valueOf(name));
        }
        return currentList;
    }

    /**
     * Returns the list of fitness activities in a formatted string. Example: "walking, swimming and biking".
     */
    public String getActivityListAsFormattedString() {
        final ArrayList<FitnessActivity> activities = getActivities();
        final int size = activities.size();
        final StringBuilder activityString = new StringBuilder();
        // Joins the names with ", " and puts " and " before the last one. For three activities,
        // index 0 gets ", ", index 1 (size - 2) gets " and ", and index 2 gets nothing. One
        // activity yields its name alone, and none yields "".
        for (int i = 0; i < activities.size(); i++) {
            activityString.append(activities.get(i).getName());
            if (i == size - 2) {
                activityString.append(" and ");
            } else if (i <= size - 2) {
                activityString.append(", ");
            }
        }
        return activityString.toString();
    }

    public String getBalanceString() {
        // An unenrolled account shows no balance at all, whatever the stored value.
        if (!isEnrolled()) {
            return "";
        }
        // Groups digits in threes, so a balance of 1234567 shows as "1,234,567".
        final DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(getBalance());
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public void setEnrolled(boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public boolean trackerIsSynced() {
        return getFitnessTracker() != null;
    }

    public String getCurrentLMPTrackerType() {
        return currentLMPTrackerType;
    }

    public void setCurrentLMPTrackerType(String currentTrackerName) {
        this.currentLMPTrackerType = currentTrackerName;
    }

    public FitnessTracker getFitnessTracker() {
        return fitnessTracker;
    }

    public void setFitnessTracker(FitnessTracker fitnessTracker) {
        this.fitnessTracker = fitnessTracker;
    }

    public boolean haveDownloadPointsBeenCredited() {
        return appDownloadPointsWereCredited;
    }

    public boolean isEmailOptedIn() {
        return isEmailOptedIn;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        isPhoneVerified = phoneVerified;
    }

    public String getBelnovelId() {
        return belnovelId;
    }

    public void setBelnovelId(String belnovelId) {
        this.belnovelId = belnovelId;
    }

    public String getBelnovelMobileToken() {
        return belnovelMobileToken;
    }

    public void setBelnovelMobileToken(String belnovelMobileToken) {
        this.belnovelMobileToken = belnovelMobileToken;
    }

    public String getBelnovelUserID() {
        return belnovelUserId;
    }

    public void setBelnovelUserId(String belnovelUserID) {
        this.belnovelUserId = belnovelUserID;
    }

    public String getBelnovelUserToken() {
        return belnovelUserToken;
    }

    public void setBelnovelUserToken(String belnovelUserToken) {
        this.belnovelUserToken = belnovelUserToken;
    }
}
