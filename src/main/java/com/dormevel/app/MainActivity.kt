/*
 * Hosts the app's Compose screen and forwards lifecycle callbacks to the main view model and the
 * analytics helpers. On create it sets up the window, stores the launching intent's deep link,
 * registers a consent broadcast receiver and starts collecting consent session events; on destroy
 * it stops the view model's trackers and unregisters that receiver. Intents whose host is
 * "fitnessdevice" are passed to the view model only from onResume and then cleared. All other
 * links are saved on create and resume, or handled directly when they arrive in onNewIntent.
 */
package com.dormevel.app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.onetrust.ConsentChangeReceiver
import com.dormevel.app.common.core.onetrust.SdkCategory
import com.dormevel.app.common.core.utils.otDebug
import com.dormevel.app.common.core.wallet.GoogleWalletSaveAction
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.extensions.enableEdgeToEdge
import com.dormevel.app.common.extensions.setPortraitOrientation
import com.dormevel.app.common.ui.MainViewModel
import com.dormevel.app.common.ui.OneTrustSessionEvent
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import unnamed.AdobeAnalyticsManager
import unnamed.LogUtil

private const val TAG = "MainActivity"

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var consentChangeReceiver: ConsentChangeReceiver

    @Inject
    lateinit var oneTrustSessionRepository: IOneTrustSessionRepository

    @Inject
    lateinit var appsFlyerEventManager: AppsFlyerEventManager

    private val mainViewModel by viewModels<MainViewModel>()
    private val locationPermissionViewModel by viewModels<LocationPermissionViewModel>()
    @Inject lateinit var sharedPreferencesRepository: ISharedPreferencesRepository
    /**
     * Both this field and activity refer to this same instance; context is used for receiver
     * registration and activity for the analytics resume call.
     */
    private val context: Context = this@MainActivity
    private val activity: MainActivity = this

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The callback receives whatever save action GoogleWalletUtil derives from the result.
        GoogleWalletUtil.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        ) { action ->
            if (action is GoogleWalletSaveAction.Saved) {
                // Only a successful save is logged as an event, but every action is still emitted
                // below.
                logAddToGoogleWalletEvent()
            }
            // The action is emitted from a coroutine on the activity's lifecycle scope, so the
            // emission is cancelled if the activity is destroyed first.
            lifecycleScope.launch { GoogleWalletUtil.emitResult(action) }
        }
    }

    private fun logAddToGoogleWalletEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.ADDED_TO_GOOGLE_PAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setPortraitOrientation()
        setContent { AarpMainScreen() }

        locationPermissionViewModel.initialize(this)
        // onResume calls saveDeepLink again with this same intent unless its host is
        // "fitnessdevice".
        saveDeepLink(intent)
        registerConsentReceiver()
        // Collection runs on lifecycleScope, so it stops when the activity is destroyed.
        listenToSdkConsentChanges()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.run {
            unsubscribeFromContentCardUpdates()
            destroyPageTracker()
        }
        // If unregistering fails, the error is logged and not rethrown.
        unregisterConsentChangeReceiver()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume read a link delivered here; without it,
        // onResume would reread the launching intent.
        setIntent(intent)
        // Fitness device intents are handled in onResume
        if (intent.data?.host == "fitnessdevice") return
        handleNewIntentDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.pausePageTracker()
        AdobeAnalyticsManager.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model is told about process death only when there is saved state to restore.
        mainViewModel.onProcessDeath()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.resumePageTracker()
        mainViewModel.setUserAnalytics()
        mainViewModel.setUserLoginStatusAnalytics()
        LocationPermissionHelper(this).checkAppLocationPermissionsEnabled()
        if (intent != null) {
            if (intent.data?.host == "fitnessdevice") {
                // The link is forwarded once and the data is then cleared, so the intent's host
                // becomes null. On the next resume it falls into the else branch, and saveDeepLink
                // receives a null uri.
                intent.dataString?.let { mainViewModel.sendIntentOnResume(it) }
                intent.data = null
            } else {
                saveDeepLink(intent)
            }
        }
        AdobeAnalyticsManager.onResume(context = activity, scope = lifecycleScope)
    }

    private fun handleNewIntentDeepLink(intent: Intent?) {
        // Intents without data are ignored here.
        intent?.dataString?.let { mainViewModel.handleNewIntentDeepLink(Uri.parse(it)) }
    }

    private fun saveDeepLink(intent: Intent?) {
        // A missing intent or missing data still reaches the view model, as a null uri.
        mainViewModel.saveDeepLink(
            uri = intent?.dataString?.let { Uri.parse(it) }
        )
    }

    private fun unregisterConsentChangeReceiver() {
        try {
            // The platform throws if the receiver is not currently registered; that case is caught
            // here.
            unregisterReceiver(consentChangeReceiver)
        } catch (e: Exception) {
            LogUtil.logError("onDestroy: ", e.message, TAG)
        }
    }

    /**
     * The filter matches only the targeting category's action, and RECEIVER_NOT_EXPORTED keeps
     * broadcasts from other apps from reaching the receiver.
     */
    fun registerConsentReceiver() {
        val filter = IntentFilter()
        filter.addAction(SdkCategory.TARGETING.categoryId)
        ContextCompat.registerReceiver(
            context,
            consentChangeReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun listenToSdkConsentChanges() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives; event types
            // other than TargetingSdk are ignored.
            oneTrustSessionRepository.oneTrustSessionEventFlow.collectLatest { sessionEvent ->
                if (sessionEvent is OneTrustSessionEvent.TargetingSdk) {
                    otDebug(
                        "OneTrustSessionEvent.TargetingSdk",
                        sessionEvent.toString()
                    )
                    oneTrustSessionRepository.saveTargetingSdkConsent(
                        consent = sessionEvent.consent
                    )
                    // The consent is saved first, and only then is it applied to the analytics
                    // cookies.
                    oneTrustSessionRepository.setTargetingCookiesForAdobeAnalytics()
                }
            }
        }
    }
}
