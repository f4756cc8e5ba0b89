// Stand-in for the legacy Adobe ADMS measurement library (no registry serves it): page tracking does nothing.
package com.adobe.adms.measurement;

public class ADMS_Measurement {
    public void setHier(int index, String value) {
    }

    public void setAppState(String state) {
    }

    public void setEvar(int index, String value) {
    }

    public void track() {
    }
}
