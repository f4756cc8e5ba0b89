/*
 * DomainData subtype for one touch: x and y coordinates, a target id, a TouchType and a group id,
 * under short JSON names, reporting event type "touch". TouchType constants carry no
 * SerializedName, so Gson writes them by constant name. equals and hashCode combine the parent's
 * result with all five fields and call methods on targetId and groupId, and hashCode also on type,
 * so these must be non-null first.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Touch events
 *
 */
public class TouchEvent2 extends DomainData implements Serializable
{
  public static enum TouchType
  {
    TOUCH_DOWN,
    TOUCH_UP,
    MOVE,
    TOUCH_MASKED,
    OUTSIDE,
    UNDEFINED
  }

  @SerializedName("x")
  private int touchX;

  @SerializedName("y")
  private int touchY;

  @SerializedName("id")
  private String targetId;

  /**
   * This JSON "type" holds the touch kind, such as TOUCH_DOWN, and is separate from the payload's
   * "type", which is "touch".
   */
  @SerializedName("type")
  private TouchType type;

  @SerializedName("gid")
  private String groupId;

  public TouchEvent2() {}

  @Override
  public String getEventType() {
    return "touch";
  }

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  public TouchEvent2(int touchX, int touchY, String id, TouchType type, String groupId) {
    this.touchX = touchX;
    this.touchY = touchY;
    this.targetId = id;
    this.type = type;
    this.groupId = groupId;
  }

  public void setType(TouchType type) {
    this.type = type;
  }

  public void setTouchY(int touchY) {
    this.touchY = touchY;
  }

  public void setTouchX(int touchX) {
    this.touchX = touchX;
  }

  public String getGroupId() {
    return groupId;
  }
  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }
  public int getTouchX() {
    return touchX;
  }
  public int getTouchY() {
    return touchY;
  }
  public String getTargetId() {
    return targetId;
  }
  public TouchType getType() {
    return type;
  }


  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof TouchEvent2)) return false;
    if (!super.equals(o)) return false;

    final TouchEvent2 that = (TouchEvent2) o;

    if (touchX != that.touchX) return false;
    if (touchY != that.touchY) return false;
    if (!groupId.equals(that.groupId)) return false;
    if (!targetId.equals(that.targetId)) return false;
    // Enum constants are singletons, so comparing them by identity is exact.
    if (type != that.type) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + touchX;
    result = 31 * result + touchY;
    result = 31 * result + targetId.hashCode();
    // An enum's hashCode is its identity hash, so this result can differ between JVM runs and is
    // not suitable for persisting.
    result = 31 * result + type.hashCode();
    result = 31 * result + groupId.hashCode();
    return result;
  }
}
