/*
 * Holds end minus start in milliseconds and reports it as fractional or floored days; a reversed
 * pair gives negative values, so -0.5 days floors to -1.
 */
package com.calbeno.xm.sdk.common.utils;

import java.util.Date;

public class DateSpan {
  private long durationMillis = 0;

  public DateSpan(Date startDate, Date endDate) {
    durationMillis = endDate.getTime() - startDate.getTime();
  }

  public float getDays() {
     // 1 day = 24 (h) * 60 (min) * 60 (s) * 1000 (ms)
    return ((float)durationMillis / (24 * 60 * 60 * 1000));
  }

  public int getWholeDays() {
    return (int)Math.floor(getDays());
  }
}
