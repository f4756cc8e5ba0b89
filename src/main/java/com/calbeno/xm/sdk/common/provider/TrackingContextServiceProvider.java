package com.calbeno.xm.sdk.common.provider;

public interface TrackingContextServiceProvider extends ContextServiceProvider {
}
