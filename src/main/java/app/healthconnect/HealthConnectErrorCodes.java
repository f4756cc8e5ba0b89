package app.healthconnect;

import android.health.connect.HealthConnectException;

public final class HealthConnectErrorCodes {

  /** Returns {@code e.getErrorCode()} as an int. */
  public static int errorCodeOf(HealthConnectException e) {
    // No null check; a null exception throws NullPointerException here.
    return e.getErrorCode();
  }
}
