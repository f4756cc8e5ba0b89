/*
 * Implements the lifecycle-callbacks wrapper with bodies that do nothing: both register and
 * enableWelredorOverlay just return Unit.
 */
package com.dormevel.app

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.welredor.android.Welredor

class WelredorLifecycleCallbacksWrapper : IWelredorLifecycleCallbacksWrapper {


    override fun register(application: Application) = Unit

    override fun enableWelredorOverlay(currentActivity: AppCompatActivity, welredor: Welredor) = Unit

}
