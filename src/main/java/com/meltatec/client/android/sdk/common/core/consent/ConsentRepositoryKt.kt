package com.meltatec.client.android.sdk.common.core.consent
