package com.calbeno.xm.sdk.common.provider;

public class CoreServiceProviderCollection {

  private static final Object LOCK = new Object();
  /**
   * volatile is needed for double-checked locking, so that other threads never see a partially
   * constructed instance.
   */
  private static volatile CoreServiceProviderCollection instance;
  /**
   * Each provider stays null until it is set. ContextServiceProviders substitutes a default
   * whenever it reads null.
   */
  private DigitalContextServiceProvider digitalProvider;
  private RecordingContextServiceProvider recordingProvider;
  private TrackingContextServiceProvider trackingProvider;

  /**
   * Singleton implementation for the {@link CoreServiceProviderCollection} to return the SDK's instance of the
   * {@link CoreServiceProviderCollection}.
   *
   * @return The singleton instance of the {@link CoreServiceProviderCollection} used by the SDK.
   */
  public static CoreServiceProviderCollection getInstance() {
    // The first check avoids locking once the instance exists. The second check, inside the lock,
    // stops two racing threads from both creating one.
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new CoreServiceProviderCollection();
        }
      }
    }

    return instance;
  }

  /**
   * Getter for the current {@link CoreServiceProviderCollection#digitalProvider} held by the {@link CoreServiceProviderCollection}.
   *
   * @return The {@link DigitalContextServiceProvider} that is held by {@link CoreServiceProviderCollection#digitalProvider}.
   */
  public  DigitalContextServiceProvider getDigitalContextServiceProvider() {
    return digitalProvider;
  }

  /**
   * Getter for the current {@link CoreServiceProviderCollection#recordingProvider} held by the {@link CoreServiceProviderCollection}.
   *
   * @return The {@link RecordingContextServiceProvider} that is held by {@link CoreServiceProviderCollection#recordingProvider}.
   */
  public  RecordingContextServiceProvider getRecordingContextServiceProvider() {
    return recordingProvider;
  }

  /**
   * Getter for the current {@link CoreServiceProviderCollection#trackingProvider} held by the {@link CoreServiceProviderCollection}.
   *
   * @return The {@link TrackingContextServiceProvider} that is held by {@link CoreServiceProviderCollection#trackingProvider}.
   */
  public  TrackingContextServiceProvider getTrackingContextServiceProvider() {
    return trackingProvider;
  }

  /**
   * Same effect as setting the digital provider to null. Reads then fall back to the default
   * digital provider.
   */
  public  void resetDigitalContextServiceProvider() {
    digitalProvider = null;
  }

  /**
   * Setter for the {@link CoreServiceProviderCollection#digitalProvider} held by the {@link CoreServiceProviderCollection}.
   */
  public  void setDigitalContextServiceProvider(DigitalContextServiceProvider provider) {
    digitalProvider = provider;
  }

  /**
   * Setter for the {@link CoreServiceProviderCollection#recordingProvider} held by the {@link CoreServiceProviderCollection}.
   */
  public  void setRecordingContextProvider(RecordingContextServiceProvider provider) {
    recordingProvider = provider;
  }

  /**
   * Setter for the {@link CoreServiceProviderCollection#trackingProvider} held by the {@link CoreServiceProviderCollection}.
   */
  public  void setTrackingContextProvider(TrackingContextServiceProvider provider) {
    trackingProvider = provider;
  }
}
