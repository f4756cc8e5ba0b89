/*
 * Supplies the GoogleSignInClient built by GoogleFitModule from the application Context, as a
 * factory whose scope metadata marks it Singleton. The get method reads the context from its
 * provider and passes it to the static provideGoogleSignInClient. That method calls the module's
 * INSTANCE and rejects a null result.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit.di;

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
  public final Provider<Context> contextProvider;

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
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because a
    // provides method that is not marked nullable may not supply null.
    return Preconditions.checkNotNullFromProvides(GoogleFitModule.INSTANCE.provideGoogleSignInClient(context));
  }
}
