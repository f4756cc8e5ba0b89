/*
 * Schedule callback that ignores its exception argument, whether null or not.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;

public final class NoOpScheduleCallback implements TransportScheduleCallback {
  public NoOpScheduleCallback() {}

  @Override
  public final void onSchedule(Exception exception) {}

  public NoOpScheduleCallback(int i) {}
}
