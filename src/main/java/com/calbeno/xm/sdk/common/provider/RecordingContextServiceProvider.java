package com.calbeno.xm.sdk.common.provider;

public interface RecordingContextServiceProvider extends ContextServiceProvider {
}
