/*
 * Fills the appsFlyerEventManager field of an already constructed AarpBrightCovePlayerActivity.
 * The instance method injectMembers takes a value from the stored provider on each call and hands
 * it to the static setter. Other code can also call that setter directly with a value of its own.
 */
package com.dormevel.app.common.core.brightcove;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AarpBrightCovePlayerActivity_MembersInjector implements MembersInjector<AarpBrightCovePlayerActivity> {
  /**
   * Held unread until injectMembers runs, so no AppsFlyerEventManager is obtained when this
   * injector is built.
   */
  private final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public AarpBrightCovePlayerActivity_MembersInjector(
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider) {
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
  }

  public static MembersInjector<AarpBrightCovePlayerActivity> create(
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider) {
    return new AarpBrightCovePlayerActivity_MembersInjector(appsFlyerEventManagerProvider);
  }

  @Override
  public void injectMembers(AarpBrightCovePlayerActivity instance) {
    injectAppsFlyerEventManager(instance, appsFlyerEventManagerProvider.get());
  }

  @InjectedFieldSignature("com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity.appsFlyerEventManager")
  public static void injectAppsFlyerEventManager(AarpBrightCovePlayerActivity instance,
      AppsFlyerEventManager appsFlyerEventManager) {
    // This direct field write needs the field to be visible from this package, so it cannot be
    // private; it overwrites any value set earlier.
    instance.appsFlyerEventManager = appsFlyerEventManager;
  }
}
