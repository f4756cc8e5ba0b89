/*
 * Supplies a Google Sign-In client by passing the application Context to GoogleFitModule's
 * provideGoogleSignInClient and rejecting a null result. get() resolves the context provider on
 * each call and forwards it straight to the static helper, which can also be called directly with
 * a Context. The Singleton scope appears only as metadata, and this factory holds no client
 * between calls.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleFitModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> contextProvider;

  public GoogleFitModule_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient(contextProvider.get());
  }

  public static GoogleFitModule_ProvideGoogleSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new GoogleFitModule_ProvideGoogleSignInClientFactory(contextProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(Context context) {
    return Preconditions.checkNotNullFromProvides(GoogleFitModule.INSTANCE.provideGoogleSignInClient(context));
  }
}
