package com.dormevel.app;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.onetrust.ConsentChangeReceiver;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector {
  @InjectedFieldSignature("com.dormevel.app.MainActivity.consentChangeReceiver")
  public static void injectConsentChangeReceiver(MainActivity instance, ConsentChangeReceiver consentChangeReceiver) {
    instance.consentChangeReceiver = consentChangeReceiver;
  }

  @InjectedFieldSignature("com.dormevel.app.MainActivity.oneTrustSessionRepository")
  public static void injectOneTrustSessionRepository(MainActivity instance, IOneTrustSessionRepository oneTrustSessionRepository) {
    instance.oneTrustSessionRepository = oneTrustSessionRepository;
  }

  @InjectedFieldSignature("com.dormevel.app.MainActivity.appsFlyerEventManager")
  public static void injectAppsFlyerEventManager(MainActivity instance, AppsFlyerEventManager appsFlyerEventManager) {
    instance.appsFlyerEventManager = appsFlyerEventManager;
  }

  @InjectedFieldSignature("com.dormevel.app.MainActivity.sharedPreferencesRepository")
  public static void injectSharedPreferencesRepository(MainActivity instance, ISharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
