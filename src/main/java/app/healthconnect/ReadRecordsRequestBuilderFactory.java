package app.healthconnect;

import android.health.connect.ReadRecordsRequestUsingIds;

/**
 * Factory for {@link ReadRecordsRequestUsingIds.Builder} instances.
 */
public final class ReadRecordsRequestBuilderFactory {

  /** Returns a new {@link ReadRecordsRequestUsingIds.Builder} for {@code recordType}. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static ReadRecordsRequestUsingIds.Builder createRecordsRequestBuilder(Class recordType) {
    // The raw Class skips the compile-time check that recordType is a Record subtype; the warnings
    // are suppressed above.
    return new ReadRecordsRequestUsingIds.Builder(recordType);
  }
}
