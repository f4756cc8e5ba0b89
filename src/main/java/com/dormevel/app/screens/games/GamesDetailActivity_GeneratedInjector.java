/*
 * Declares the hook through which the activity-level component injects a GamesDetailActivity;
 * calling its one method fills that activity's injected fields.
 */
package com.dormevel.app.screens.games;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GamesDetailActivity.class
)
@GeneratedEntryPoint
public interface GamesDetailActivity_GeneratedInjector {
  void injectGamesDetailActivity(GamesDetailActivity gamesDetailActivity);
}
