/*
 * Audio collection timing constants: a zero start delay and a 10000 minimum interval between
 * collections.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.audio

const val AUDIO_COLLECTOR_DELAY = 0L
const val MIN_AUDIO_COLLECTING_INTERVAL = 10000L
