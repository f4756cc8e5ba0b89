/*
 * Wraps one DomainData with a timestamp, an event type string and a JSON version, mapped to short
 * Gson field names. The two-argument constructor takes the type from the data itself. The empty
 * constructor plus setters serves deserializers that fill fields one at a time. equals and
 * hashCode use all four fields and call methods on data and type, so both must be non-null before
 * comparing or hashing.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.utils.ExpProperties;

import java.io.Serializable;

/**
 * Object containing data element, timestamp and data type
 *
 */
public class EventPayload implements Serializable {

	@SerializedName("data")
  private DomainData data;

  @SerializedName("timestamp")
  private long timestamp;

  @SerializedName("type")
  private String type;

  @SerializedName("version")
  private int version = ExpProperties.instance().getJsonVersion();

  public EventPayload() {}

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public void setData(DomainData data) {
  	this.data = data;
  }

  public EventPayload(DomainData data, long timestamp) {
    this.data = data;
    this.timestamp = timestamp;
    // The type is read from the data, so data must be non-null here; a SessionStartEvent gives
    // "sessionStart".
    this.type = data.getEventType();
  }

  public DomainData getData() {
    return data;
  }
  public long getTimestamp() {
    return timestamp;
  }
  public String getType() {
    return type;
  }
  public int getVersion() { return version; }


	@Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof EventPayload)) return false;

    final EventPayload that = (EventPayload) o;

    if (timestamp != that.timestamp) return false;
    if (version != that.version) return false;
    if (!data.equals(that.data)) return false;
  	if (!type.equals(that.type)) return false;

    return true;
  }

	@Override
  public int hashCode() {
		int result = data.hashCode();
    result = 31 * result + type.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, the same scheme
    // as Long.hashCode.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + version;

    return result;
  }

}
