/*
 * Handler callback that passes every message it receives to the wrapped ListenerSet's c method.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;

public final class ListenerSetMessageHandler implements Handler.Callback {
  public final ListenerSet listenerSet;

  public ListenerSetMessageHandler(ListenerSet listenerSet) {
    this.listenerSet = listenerSet;
  }

  @Override
  public final boolean handleMessage(Message message) {
    listenerSet.c(message);
    // Returning true marks the message as handled, so the Handler does not go on to its own
    // handleMessage.
    return true;
  }
}
