package com.calbeno.xm.sdk.common.provider;

public class ContextServiceProviders {

  /**
   * Created once and shared. Each is returned whenever the collection holds no provider of that
   * kind.
   */
  private static TrackingContextServiceProvider defaultTrackingProvider = new DefaultTrackingContextServiceProvider();

  private static RecordingContextServiceProvider defaultRecordingProvider = new DefaultRecordingContextServiceProvider();
  private static DigitalContextServiceProvider defaultDigitalProvider = new DefaultDigitalContextServiceProvider();

  /**
   * Gets the current digital context service provider. If no provider has been set for "Digital" context data, the "Digital" service provider will return the default
   * {@link #defaultDigitalProvider} context provider.
   */
  public static DigitalContextServiceProvider getDigitalContextServiceProvider() {
    DigitalContextServiceProvider dProvider = CoreServiceProviderCollection.getInstance().getDigitalContextServiceProvider();
    // Never returns null, so callers can call isActive without checking for null first.
    return dProvider != null ? dProvider : defaultDigitalProvider;
  }

  /**
   * Gets the current recording context service provider. If no provider has been set for "Recording" context data, the "Recording" context service provider will return
   * the default {@link #defaultRecordingProvider} context provider.
   */
  public static RecordingContextServiceProvider getRecordingContextServiceProvider() {
    RecordingContextServiceProvider rProvider = CoreServiceProviderCollection.getInstance().getRecordingContextServiceProvider();
    // Never returns null; unset means the inactive default recording provider.
    return rProvider != null ? rProvider : defaultRecordingProvider;
  }

  /**
   * Gets the current tracking context service provider. If no provider has been set for "Tracking" context data, the "Tracking" context service provider will return the
   * default {@link #defaultTrackingProvider} context provider.
   */
  public static TrackingContextServiceProvider getTrackingContextServiceProvider() {
    TrackingContextServiceProvider tProvider = CoreServiceProviderCollection.getInstance().getTrackingContextServiceProvider();
    // Never returns null; unset means the inactive default tracking provider.
    return tProvider != null ? tProvider : defaultTrackingProvider;
  }

  /**
   * Resets the digital context service provider.
   */
  public static void resetDigitalContextServiceProvider() {
    // Afterwards getDigitalContextServiceProvider returns the inactive default until a new
    // provider is set.
    CoreServiceProviderCollection.getInstance().resetDigitalContextServiceProvider();
  }

}
