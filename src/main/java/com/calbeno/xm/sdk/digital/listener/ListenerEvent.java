/*
 * Carries one listener notification: a type, the survey name, and an ordered list of extra
 * parameters that callers append after construction. The state classes build one and hand it to
 * the controller's dispatchEvent.
 */
package com.calbeno.xm.sdk.digital.listener;

import java.util.ArrayList;
import java.util.List;

public class ListenerEvent {

    private ListenerEventType type;

    private String digitalSurveyName;

    private List paramList;

    public String getDigitalSurveyName() {
        return this.digitalSurveyName;
    }

    /**
     * Appends in call order. Duplicates and nulls are kept as separate entries, since ArrayList
     * accepts both.
     */
    public void addParam(Object param) {
        if (paramList == null) {
            paramList = new ArrayList();
        }
        paramList.add(param);
    }

    public ListenerEvent( ListenerEventType type, String digitalSurveyName ) {
        this.type = type;
        this.digitalSurveyName = digitalSurveyName;

        paramList = new ArrayList( );
    }

    public List getParamList()
    {
        return paramList;
    }

    public ListenerEventType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ListenerEvent{" +
                "type=" + type +
                ", digitalSurveyName='" + digitalSurveyName + '\'' +
                ", paramList=" + paramList +
                '}';
    }
}
