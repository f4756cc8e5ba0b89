/*
 * Supplies SplunkLogger instances, each built around the SplunkManager that the held Provider
 * returns when get() runs. newInstance() does the same construction from a manager the caller
 * already has.
 */
package com.dormevel.app.data.splunk.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplunkLogger_Factory implements Factory<SplunkLogger> {
  public final Provider<SplunkManager> managerProvider;

  public SplunkLogger_Factory(Provider<SplunkManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SplunkLogger get() {
    // Whether repeated loggers share one manager depends on that Provider, not on this factory.
    // The SplunkManager factory records Singleton scope.
    return newInstance(managerProvider.get());
  }

  public static SplunkLogger_Factory create(Provider<SplunkManager> managerProvider) {
    return new SplunkLogger_Factory(managerProvider);
  }

  public static SplunkLogger newInstance(SplunkManager manager) {
    return new SplunkLogger(manager);
  }
}
