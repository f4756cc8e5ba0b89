package com.dormevel.app;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.common.core.network.NetworkCallFactory;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AarpApplication_MembersInjector {
  @InjectedFieldSignature("com.dormevel.app.AarpApplication.meltaTecSdkManager")
  public static void injectMeltaTecSdkManager(AarpApplication instance, MeltaTecSdkManager meltaTecSdkManager) {
    instance.meltaTecSdkManager = meltaTecSdkManager;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.brazeUtils")
  public static void injectBrazeUtils(AarpApplication instance, BrazeUtils brazeUtils) {
    instance.brazeUtils = brazeUtils;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.networkCallFactory")
  public static void injectNetworkCallFactory(AarpApplication instance, NetworkCallFactory networkCallFactory) {
    instance.networkCallFactory = networkCallFactory;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.appsFlyerEventManager")
  public static void injectAppsFlyerEventManager(AarpApplication instance, AppsFlyerEventManager appsFlyerEventManager) {
    instance.appsFlyerEventManager = appsFlyerEventManager;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.sharedPreferencesRepository")
  public static void injectSharedPreferencesRepository(AarpApplication instance, ISharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.webViewRefreshRepository")
  public static void injectWebViewRefreshRepository(AarpApplication instance, IWebViewRefreshRepository webViewRefreshRepository) {
    instance.webViewRefreshRepository = webViewRefreshRepository;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.foundryRefreshUseCase")
  public static void injectFoundryRefreshUseCase(AarpApplication instance, FoundryRefreshUseCase foundryRefreshUseCase) {
    instance.foundryRefreshUseCase = foundryRefreshUseCase;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.firebaseCrashlytics")
  public static void injectFirebaseCrashlytics(AarpApplication instance, FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.geoFenceHelper")
  public static void injectGeoFenceHelper(AarpApplication instance, GeoFenceHelper geoFenceHelper) {
    instance.geoFenceHelper = geoFenceHelper;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.welredor")
  public static void injectWelredor(AarpApplication instance, Welredor welredor) {
    instance.welredor = welredor;
  }

  @InjectedFieldSignature("com.dormevel.app.AarpApplication.cookieJar")
  public static void injectCookieJar(AarpApplication instance, CookieProvider cookieJar) {
    instance.cookieJar = cookieJar;
  }
}
