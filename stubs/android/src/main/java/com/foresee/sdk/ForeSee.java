// Stand-in for the ForeSee survey SDK (no registry serves it): no survey is ever offered.
package com.foresee.sdk;

import android.app.Application;

import com.foresee.sdk.cxMeasure.tracker.listeners.DefaultInviteListener;

public final class ForeSee {
    private ForeSee() {
    }

    public static void start(Application application) {
    }

    public static void setSkipPoolingCheck(boolean skip) {
    }

    public static void setInviteListener(DefaultInviteListener listener) {
    }

    public static void checkIfEligibleForSurvey() {
    }
}
