package com.calbeno.xm.sdk.common.instrumentation;

/**
 * A screen that names itself for the SDK's page tracking; null keeps the default name.
 */
public interface ExpPage {
    String expPageName();
}
