package com.meltatec.client.android.sdk.backend

import com.meltatec.client.android.sdk.common.backend.CollectionItem

/**
 * Collected items sent together under one group name.
 */
class DataItem(val group: String, val data: Collection<CollectionItem>)
