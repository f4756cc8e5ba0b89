/*
 * Send contract taking a SendRequest and a TransportScheduleCallback. TransportFactoryImpl hands
 * one Sender to every TransportImpl it builds.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.SendRequest;

public interface Sender {
  void send(SendRequest sendRequest, TransportScheduleCallback callback);
}
