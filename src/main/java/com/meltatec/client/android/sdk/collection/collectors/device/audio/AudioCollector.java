package com.meltatec.client.android.sdk.collection.collectors.device.audio;

/**
 * EMPTY
 */
@SuppressWarnings("UnusedDeclaration")
public final class AudioCollector {
}
