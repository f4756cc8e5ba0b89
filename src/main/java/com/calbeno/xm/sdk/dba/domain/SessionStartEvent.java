/*
 * DomainData subtype for the start of a session. It carries a client id serialized as "cid" and
 * reports event type "sessionStart". equals and hashCode include the parent's result and call
 * methods on clientId, so clientId must be set before comparing or hashing.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

/**
 * Domain data required at the beginning of a session
 *
 */
public class SessionStartEvent extends DomainData
{
  @SerializedName("cid")
  private String clientId;

  public SessionStartEvent() {}

  public void setClientId(String cid) {
    this.clientId = cid;
  }

  public SessionStartEvent(String clientId) {
    this.clientId = clientId;
  }
  @Override
  public String getEventType() {
    // When wrapped, this string becomes EventPayload.type.
    return "sessionStart";
  }
  public String getClientId() {
    return clientId;
  }


  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof SessionStartEvent)) return false;
    if (!super.equals(o)) return false;

    final SessionStartEvent that = (SessionStartEvent) o;

    if (!clientId.equals(that.clientId)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + clientId.hashCode();
    return result;
  }
}
