/*
 * Builds SaveOrUnsaveBenefitsManager instances from six providers: a coroutine scope, the
 * save-for-later use case, two saved-for-later repositories and two callbacks. The factory holds
 * only providers. Each get call resolves all six in constructor order and passes them to
 * newInstance, which calls the manager's constructor, so every call yields a new manager. Unlike
 * the view model factories, the scope and both callbacks also come through providers, so the scope
 * the manager runs on and the code it reports to are fixed by whatever bindings supply those three
 * values.
 */
package com.dormevel.app.screens.benefits.saveorunsave;

import com.dormevel.app.data.benefits.model.Offer;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveOrUnsaveBenefitsManager_Factory implements Factory<SaveOrUnsaveBenefitsManager> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  /**
   * A function that takes a Boolean and returns Unit; the manager receives it as its toggle
   * callback.
   */
  public final Provider<Function1<? super Boolean, Unit>> onToggleCallbackProvider;

  /**
   * Kotlin represents a suspend function of a Boolean and an Offer as a Function3 whose last
   * argument is the Continuation, so this provider supplies such a suspend function; its result
   * type is left open.
   */
  public final Provider<Function3<? super Boolean, ? super Offer, ? super Continuation<? super Unit>, ?>> onOfferActionProvider;

  /**
   * Stores the providers unchecked; nothing is resolved until get.
   */
  public SaveOrUnsaveBenefitsManager_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<Function1<? super Boolean, Unit>> onToggleCallbackProvider,
      Provider<Function3<? super Boolean, ? super Offer, ? super Continuation<? super Unit>, ?>> onOfferActionProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.onToggleCallbackProvider = onToggleCallbackProvider;
    this.onOfferActionProvider = onOfferActionProvider;
  }

  @Override
  public SaveOrUnsaveBenefitsManager get() {
    // Resolves the providers in parameter order; an exception from any of them aborts the call
    // before the manager is constructed.
    return newInstance(coroutineScopeProvider.get(), saveForLaterUseCaseProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), onToggleCallbackProvider.get(), onOfferActionProvider.get());
  }

  public static SaveOrUnsaveBenefitsManager_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<Function1<? super Boolean, Unit>> onToggleCallbackProvider,
      Provider<Function3<? super Boolean, ? super Offer, ? super Continuation<? super Unit>, ?>> onOfferActionProvider) {
    return new SaveOrUnsaveBenefitsManager_Factory(coroutineScopeProvider, saveForLaterUseCaseProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, onToggleCallbackProvider, onOfferActionProvider);
  }

  /**
   * Constructs the manager from resolved values, bypassing the providers; get also uses this
   * single construction path.
   */
  public static SaveOrUnsaveBenefitsManager newInstance(CoroutineScope coroutineScope,
      SaveForLaterUseCase saveForLaterUseCase,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      Function1<? super Boolean, Unit> onToggleCallback,
      Function3<? super Boolean, ? super Offer, ? super Continuation<? super Unit>, ?> onOfferAction) {
    return new SaveOrUnsaveBenefitsManager(coroutineScope, saveForLaterUseCase, savedForLaterRepository, savedForLaterSessionRepository, onToggleCallback, onOfferAction);
  }
}
