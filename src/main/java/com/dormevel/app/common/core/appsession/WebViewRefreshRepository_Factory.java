/*
 * Supplies WebViewRefreshRepository objects, which need no arguments. The factory is stateless, so
 * create() hands every caller the one instance held by InstanceHolder.
 */
package com.dormevel.app.common.core.appsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewRefreshRepository_Factory implements Factory<WebViewRefreshRepository> {
  @Override
  public WebViewRefreshRepository get() {
    // Builds a new WebViewRefreshRepository on each call, and the factory itself keeps no
    // reference to what it returns.
    return newInstance();
  }

  public static WebViewRefreshRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WebViewRefreshRepository newInstance() {
    return new WebViewRefreshRepository();
  }

  public static final class InstanceHolder {
    public static final WebViewRefreshRepository_Factory INSTANCE = new WebViewRefreshRepository_Factory();

    public static WebViewRefreshRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
