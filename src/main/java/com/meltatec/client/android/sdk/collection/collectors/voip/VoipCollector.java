package com.meltatec.client.android.sdk.collection.collectors.voip;

/**
 * EMPTY
 */
public final class VoipCollector {
}
