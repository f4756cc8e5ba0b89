/*
 * Supplies the RealmConfiguration for injection by calling provideRealmConfiguration on the
 * RealmModule singleton object. One shared, stateless factory lives in InstanceHolder, and create
 * returns it. The singleton scope metadata describes the binding, but get itself calls the module
 * anew on each call and caches nothing.
 */
package com.dormevel.app.common.core.realm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.kotlin.RealmConfiguration;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RealmModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration();
  }

  public static RealmModule_ProvideRealmConfigurationFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RealmConfiguration provideRealmConfiguration() {
    // checkNotNullFromProvides throws if the module returns null, so a missing configuration fails
    // here instead of at some later use.
    return Preconditions.checkNotNullFromProvides(RealmModule.INSTANCE.provideRealmConfiguration());
  }

  public static final class InstanceHolder {
    public static final RealmModule_ProvideRealmConfigurationFactory INSTANCE = new RealmModule_ProvideRealmConfigurationFactory();

    public static RealmModule_ProvideRealmConfigurationFactory getInstance() {
      return INSTANCE;
    }
  }
}
