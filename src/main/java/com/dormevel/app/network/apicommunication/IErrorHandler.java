/*
 * Contract for handling either an alert error or a common error, each identified by an int tag.
 */
package com.dormevel.app.network.apicommunication;

import com.dormevel.app.common.AlertError;

public interface IErrorHandler {
  <T> void handleError(AlertError<Object> error, int tag);

  void handleCommonError(int tag);
}
