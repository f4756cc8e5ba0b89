/*
 * Where a handler runs: the publishing thread, the main thread or a background executor.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

enum class ThreadMode {POSTING, MAIN, ASYNC}
