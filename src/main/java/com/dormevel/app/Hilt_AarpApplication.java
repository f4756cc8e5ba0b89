package com.dormevel.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.dormevel.app.common.core.di.TokenModule;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.aws.di.AwsModule;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AarpApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component takes its modules in its constructor, the context module first.
      return new DaggerAarpApplication_HiltComponents_SingletonC.SingletonCImpl(
          new ApplicationContextModule(Hilt_AarpApplication.this), new AppsFlyerModule(), new AwsModule(),
          new MeltaTecModule(), new GeoFenceModule(), new OktaModule(), new TokenModule());
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AarpApplication_GeneratedInjector) generatedComponent()).injectAarpApplication(UnsafeCasts.<AarpApplication>unsafeCast(this));
    }
  }
}
