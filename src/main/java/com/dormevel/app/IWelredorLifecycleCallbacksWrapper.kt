package com.dormevel.app

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.welredor.android.Welredor

interface IWelredorLifecycleCallbacksWrapper {

    /**
     * Enables the Welredor Overlay on top of [currentActivity]
     */
    fun enableWelredorOverlay(
        currentActivity: AppCompatActivity,
        welredor: Welredor
    )

    /**
     * Registers lifecycle callbacks for [application]
     */
    fun register(application: Application)

    companion object {
        // This is a getter, not a stored value, so each access builds a new
        // WelredorLifecycleCallbacksWrapper.
        val instance: WelredorLifecycleCallbacksWrapper
            get() = WelredorLifecycleCallbacksWrapper()
    }
}
