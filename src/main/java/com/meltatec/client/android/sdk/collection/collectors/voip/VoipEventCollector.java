package com.meltatec.client.android.sdk.collection.collectors.voip;

/**
 * EMPTY
 */
@SuppressWarnings("UnusedDeclaration")
public final class VoipEventCollector {
}
