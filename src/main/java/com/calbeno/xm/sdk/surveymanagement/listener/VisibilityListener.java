package com.calbeno.xm.sdk.surveymanagement.listener;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isKeyboardActive);
}
