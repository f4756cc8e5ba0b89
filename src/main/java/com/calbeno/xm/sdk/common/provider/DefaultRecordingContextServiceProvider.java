package com.calbeno.xm.sdk.common.provider;

/**
 * Default implementation of the {@link RecordingContextServiceProvider}, used when no provider has been set in
 * {@link CoreServiceProviderCollection}. It always reports itself as inactive.
 */
public class DefaultRecordingContextServiceProvider implements RecordingContextServiceProvider {

  @Override
  public boolean isActive() {
    // Returning false lets callers treat an unset recording provider as inactive.
    return false;
  }
}
