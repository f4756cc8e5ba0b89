/*
 * Wraps the Welredor client to set the user's identity aliases and to keep the tracker for the
 * current page. trackPage starts a tracker and stores it. Pause, resume and destroy act on the
 * stored tracker and do nothing until a page has been tracked.
 */
package com.dormevel.app.common.core.welredor

import com.welredor.android.Alias
import com.welredor.android.EventProperties
import com.welredor.android.PageTracker
import com.welredor.android.Welredor
import javax.inject.Inject

class WelredorPageTracker @Inject constructor(private val welredor: Welredor) : IWelredorPageTracker {

    /**
     * Null until trackPage first runs. Each trackPage call replaces this reference, so later
     * lifecycle calls reach only the newest tracker.
     */
    private var pageTracker: PageTracker? = null

    override fun setIdentity(personId: String, legacyId: String, federatedId: String) {
        // Aliases with their priorities
        welredor.setIdentity(
            listOf(
                Alias.create("cid", personId, 1),
                Alias.create("dsouserid", legacyId, 4),
                Alias.create("federatedid", federatedId, 5),
            ),
        )
    }

    override fun trackPage(title: String, eventProperties: EventProperties) {
        pageTracker = welredor.trackPage(eventProperties, title)
    }

    override fun pausePageTracker() {
        pageTracker?.pause()
    }

    override fun resumePageTracker() {
        pageTracker?.resume()
    }

    override fun destroyPageTracker() {
        pageTracker?.close()
    }
}
