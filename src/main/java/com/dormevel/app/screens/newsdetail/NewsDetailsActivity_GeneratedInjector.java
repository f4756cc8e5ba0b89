/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * NewsDetailsActivity instance receives its injected members.
 */
package com.dormevel.app.screens.newsdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsDetailsActivity_GeneratedInjector {
  void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity);
}
