package app.healthconnect;

import android.health.connect.changelog.ChangeLogsRequest;

/**
 * Factory for {@code android.health.connect.changelog.ChangeLogsRequest.Builder}
 * instances.
 */
public final class ChangeLogsRequestBuilderFactory {

  /** Returns a new {@link ChangeLogsRequest.Builder} for {@code changesToken}. */
  public static ChangeLogsRequest.Builder createChangeLogsRequestBuilder(String changesToken) {
    // changesToken is passed through as is; this method adds no validation of its own.
    return new ChangeLogsRequest.Builder(changesToken);
  }
}
