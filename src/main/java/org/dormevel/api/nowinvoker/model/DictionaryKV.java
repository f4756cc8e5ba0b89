package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tag of a push message.
 */
public class DictionaryKV {

  @SerializedName("event")
  private String event = null;

  public void setEvent(String event) {
    this.event = event;
  }

}
