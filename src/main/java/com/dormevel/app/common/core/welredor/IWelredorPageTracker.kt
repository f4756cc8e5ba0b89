/*
 * Abstracts page-view tracking: callers set the user identity, start tracking a page, then pause,
 * resume or close that tracking.
 */
package com.dormevel.app.common.core.welredor

import com.welredor.android.EventProperties

interface IWelredorPageTracker {
    fun setIdentity(personId: String, legacyId: String, federatedId: String)
    fun trackPage(title: String, eventProperties: EventProperties)
    fun pausePageTracker()
    fun resumePageTracker()
    fun destroyPageTracker()
}
