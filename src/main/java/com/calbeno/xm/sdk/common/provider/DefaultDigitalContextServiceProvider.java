package com.calbeno.xm.sdk.common.provider;

/**
 * Default implementation of the {@link DigitalContextServiceProvider}, used when no provider has been set in
 * {@link CoreServiceProviderCollection}. It always reports itself as inactive.
 */
public class DefaultDigitalContextServiceProvider implements DigitalContextServiceProvider {

  @Override
  public boolean isActive() {
    // Returning false lets callers treat an unset digital provider as inactive.
    return false;
  }
}
