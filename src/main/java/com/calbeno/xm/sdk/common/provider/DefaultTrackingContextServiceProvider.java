package com.calbeno.xm.sdk.common.provider;

/**
 * Default implementation of the {@link TrackingContextServiceProvider}, used when no provider has been set in
 * {@link CoreServiceProviderCollection}. It always reports itself as inactive.
 */
public class DefaultTrackingContextServiceProvider implements TrackingContextServiceProvider {

  @Override
  public boolean isActive() {
    // Returning false lets callers treat an unset tracking provider as inactive.
    return false;
  }
}
