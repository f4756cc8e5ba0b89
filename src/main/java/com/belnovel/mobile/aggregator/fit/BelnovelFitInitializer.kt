/*
 * Creates the fit manager during App Startup. It installs an aggregator delegate built from the
 * application context, subscribes again to the manager's current subscriptions, and returns the
 * manager object itself as the initialized component.
 */
package com.belnovel.mobile.aggregator.fit

import android.content.Context
import androidx.startup.Initializer
import com.belnovel.mobile.BelnovelInitializer

internal class BelnovelFitInitializer: Initializer<BelnovelFitManager> {
    override fun create(context: Context): BelnovelFitManager {
        BelnovelFitManager.delegate = FitAggregatorDelegate(context.applicationContext)
        BelnovelFitManager.subscribe(BelnovelFitManager.currentSubscriptions().toSet())
        return BelnovelFitManager
    }

    /**
     * App Startup runs BelnovelInitializer before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(BelnovelInitializer::class.java)
    }

}
