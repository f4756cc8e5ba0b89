package com.calbeno.xm.sdk.internal;

import android.app.Application;

import com.calbeno.xm.sdk.ExpDigitalListener;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;
import com.calbeno.xm.sdk.digital.network.NetworkCallback;

import java.util.List;

/**
 * The started digital product: passes the public calls to the survey service. A name left null
 * means the configuration's first digital survey.
 */
public class CoreDigitalFacade {
    private final DigitalSurveyService service;

    public CoreDigitalFacade(Application application, IConfiguration configuration, DigitalSurveyService service) {
        this.service = service;
    }

    public void checkIfDigitalSurveyEnabled() {
        checkIfDigitalSurveyEnabledForName(service.getDefaultDigitalSurveyName());
    }

    public void checkIfDigitalSurveyEnabledForName(final String surveyName) {
        service.retrieveStatus(surveyName, new NetworkCallback() {
            @Override
            public void statusRetrieved(boolean enabled) {
                ListenerEvent event = new ListenerEvent(ListenerEventType.DigitalSurveyStatusRetrieved, surveyName);
                event.addParam(enabled);
                service.dispatchEvent(event);
            }

            @Override
            public void statusUnavailable(int errorCode) {
                service.dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotPresentedWithNetworkError, surveyName));
            }

            @Override
            public void networkUnavailable() {
                service.dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotPresentedWithNetworkError, surveyName));
            }
        });
    }

    @SuppressWarnings("unchecked")
    public List<String> getAvailableDigitalSurveyNames() {
        return service.getAvailableSurveyNames();
    }

    public void setDigitalListener(ExpDigitalListener listener) {
        service.setListener(listener);
    }

    public void showDigitalSurvey() {
        showDigitalForSurveyName(service.getDefaultDigitalSurveyName());
    }

    public void showDigitalForSurveyName(String surveyName) {
        service.showDigitalSurvey(surveyName);
    }
}
