/*
 * Sets up the process at launch: Hilt injects the SDK, repository and network fields, then
 * onCreate configures the sign-in library, registers activity lifecycle callbacks and starts the
 * third-party SDKs and saved geofences. WorkManager gets a Hilt-backed worker factory, and Coil's
 * singleton image loader gets the injected call factory. activityManager turns each activity start
 * and resume into a coroutine that sends a web view refresh or calls the refresh use case.
 */
package com.dormevel.app

import androidx.work.Configuration
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.dormevel.AarpApplicationLifecycle
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.di.useBackendSetting
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.network.CookieProvider
import com.dormevel.app.common.core.network.NetworkCallFactory
import com.dormevel.app.common.ui.WebViewRefreshEvent
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.benefits.geofence.HiltWorkerFactoryEntryPoint
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.braze.BrazeActivityLifecycleCallbackListener
import com.calbeno.xm.sdk.Core
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcConfiguration
import com.okta.authfoundation.credential.CredentialDataSource.Companion.createCredentialDataSource
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.welredor.android.Welredor
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Log tag of the application class, private to this file: MainActivity.kt holds the package's
 * public TAG.
 */
private const val TAG = "AarpApplication"

@HiltAndroidApp
class AarpApplication : Hilt_AarpApplication(), Configuration.Provider, SingletonImageLoader.Factory {

    @Inject lateinit var meltaTecSdkManager: MeltaTecSdkManager
    @Inject lateinit var brazeUtils: BrazeUtils
    @Inject lateinit var networkCallFactory: NetworkCallFactory
    @Inject lateinit var appsFlyerEventManager: AppsFlyerEventManager
    @Inject lateinit var sharedPreferencesRepository: ISharedPreferencesRepository
    @Inject lateinit var webViewRefreshRepository: IWebViewRefreshRepository
    @Inject lateinit var foundryRefreshUseCase: FoundryRefreshUseCase
    @Inject lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @Inject lateinit var geoFenceHelper: GeoFenceHelper
    @Inject lateinit var welredor: Welredor
    @Inject lateinit var cookieJar: CookieProvider

    /**
     * MainScope uses the main dispatcher and is not cancelled in this class, so launched refreshes
     * can run for the life of the process.
     */
    private val applicationScope = MainScope()

    /**
     * Tracks the current activity; every activity start refreshes the web views and every resume
     * lets the recommendations refresh when they are due.
     */
    val activityManager = AarpApplicationLifecycle(
        onAppStarted = { applicationScope.launch { webViewRefreshRepository.sendWebViewRefreshEvent(WebViewRefreshEvent.Refresh) } },
        onAppResumed = { applicationScope.launch { foundryRefreshUseCase.onResume() } },
    )

    /**
     * Each read builds a new Configuration. The worker factory comes from a Hilt entry point so
     * that workers can receive injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java).workerFactory())
            .build()

    override fun onCreate() {
        // Hilt injects the lateinit fields inside super.onCreate(), so none of them may be touched
        // before this call.
        super.onCreate()
        startOkta()
        registerActivityLifecycleCallbacks(activityManager)
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        IWelredorLifecycleCallbacksWrapper.instance.register(this)
        appsFlyerEventManager.start()
        meltaTecSdkManager.startMeltaTec()
        geoFenceHelper.recoverSavedGeofences(TAG)
        Core.start(this)
        // Any build type other than exactly release turns the pooling check off.
        if (BuildConfig.BUILD_TYPE != "release") Core.setSkipPoolingCheck(true)
    }

    /**
     * The sign-in library's client, from res/raw/okta_app_auth_config.json; its calls share the app's cookie jar,
     * where OktaUtility reads the session cookie.
     */
    private fun startOkta() {
        // The whole raw JSON file is read into a string. A missing key makes the later getString
        // or getJSONArray call throw JSONException during startup.
        val config = JSONObject(resources.openRawResource(R.raw.okta_app_auth_config).bufferedReader().use { it.readText() })
        AuthFoundationDefaults.cookieJar = cookieJar
        // The lambda builds a new client, passed through useBackendSetting, each time the library
        // asks for one.
        AuthFoundationDefaults.okHttpClientFactory = { OkHttpClient.Builder().useBackendSetting().build() }
        // JSONArray.join quotes string elements, so the quotes are stripped: ["openid","profile"]
        // joins to "openid" "profile" and ends as openid profile. The discovery URL is the
        // configured base plus the standard OpenID path, and toHttpUrl throws if the result is
        // malformed.
        val oidcClient = OidcClient.createFromDiscoveryUrl(
            OidcConfiguration(config.getString("client_id"), config.getJSONArray("scopes").join(" ").replace("\"", "")),
            (config.getString("discovery_uri") + "/.well-known/openid-configuration").toHttpUrl(),
        )
        // This credential data source becomes the process-wide one that CredentialBootstrap hands
        // out credentials from.
        CredentialBootstrap.initialize(oidcClient.createCredentialDataSource(this))
    }

    /**
     * Coil asks this factory for its singleton loader. Network images then go through the injected
     * call factory instead of a default OkHttp client.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { networkCallFactory })) }
            .build()
}
