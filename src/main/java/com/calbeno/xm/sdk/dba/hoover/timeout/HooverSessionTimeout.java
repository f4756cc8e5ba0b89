/*
 * Tracks whether a session has gone idle: touch records the current time, and isExpired compares
 * the elapsed time with the configured timeout plus one extra minute.
 */
package com.calbeno.xm.sdk.dba.hoover.timeout;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

public class HooverSessionTimeout {
  private final long timeoutMillis;
  private long     lastTouchTime;

  public HooverSessionTimeout() {
    lastTouchTime = -1;
    // default to 1 minute
    timeoutMillis = 60 * 1000;
  }


  /**
   * Uses the DBA configuration timeout when it is present and positive, otherwise the
   * environment's session timeout setting.
   */
  private int getTimeoutMinutes() {
    Configuration currentConfiguration = ConfigurationLoader.getInstance().getCurrentConfiguration();
    if (currentConfiguration != null && currentConfiguration.getDBAConfiguration() != null) {
      int timeoutMinutes = currentConfiguration.getDBAConfiguration().getTimeout();
      if (timeoutMinutes > 0) {
        return timeoutMinutes;
      }
    }
    return Environment.getAsInt(AbstractBaseEnvironment.EnvItemTypes.CALBENO_HOOVER_SESSION_TIMEOUT_IN_MINUTES);
  }
  private int getExtraMinutes() {
    return 1;
  }
  public boolean isExpired() {
    // Before the first touch lastTouchTime is -1, so this returns true. With a 5-minute timeout
    // the limit is (5 + 1) × 60000 = 360000 ms.
    return System.currentTimeMillis() - lastTouchTime >= ((getTimeoutMinutes() + getExtraMinutes()) * 60000L);
  }

  public void touch() {
    this.lastTouchTime = System.currentTimeMillis();
  }

}
