/*
 * Adds Hilt injection and saved-state support to an activity built on BaseActivity. The
 * constructor registers a context-available listener, so inject runs once the activity has a
 * Context and reaches the activity component through a lazily created ActivityComponentManager.
 * onCreate prepares a SavedStateHandleHolder that onDestroy clears. The default view-model factory
 * is swapped for one from DefaultViewModelFactories.
 */
package com.dormevel.app.screens.games;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.dormevel.app.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GamesDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The manager is created on the first componentManager call. The field is volatile so that the
   * double-checked lock publishes a fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_GamesDetailActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it, and passes it to
    // DefaultViewModelFactories.getActivityFactory.
    return DefaultViewModelFactories.getActivityFactory(
          this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns without injecting a second
      // time.
      injected = true;
      ((GamesDetailActivity_GeneratedInjector) generatedComponent()).injectGamesDetailActivity(
          ((GamesDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final void initSavedStateHandleHolder() {
    // When the Application is not a GeneratedComponentManager, this step is skipped and
    // savedStateHandleHolder stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid is given this activity's default view-model
      // creation extras. A valid holder is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if  (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
