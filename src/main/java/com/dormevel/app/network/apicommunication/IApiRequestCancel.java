/*
 * Supplies the tag under which an owner's requests are registered and cancelled.
 */
package com.dormevel.app.network.apicommunication;

public interface IApiRequestCancel {
  String getRequestTag();
}
